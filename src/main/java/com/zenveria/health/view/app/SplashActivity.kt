/*
 * Decides where the app goes on start. If privacy has not been agreed, it shows the agreement
 * dialog and then PrivacyPermissionActivity, and only a RESULT_OK from there records agreement and
 * continues. performLaunchApp runs the launcher setup, then routes to one-key login, login,
 * profile setup or the main screen depending on the stored user.
 */
package com.zenveria.health.view.app

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.core.os.bundleOf
import com.zenveria.common.PreferencesUtils
import com.zenveria.common.base.BaseActivity
import com.zenveria.common.base.BaseViewModel
import com.zenveria.common.log.LogUtils
import com.zenveria.common.storage.AppConfigManager
import com.zenveria.common.storage.UserDao
import com.zenveria.common.storage.model.AppConfig
import com.zenveria.commonui.dialog.CommonTipDialog.OnCommonTipDialogCallBack
import com.zenveria.commponent.Navigator
import com.zenveria.commponent.module.bi.PageEventConstants
import com.zenveria.commponent.module.bi.PageEventManager
import com.zenveria.feature.user.info.SetSexActivity
import com.zenveria.health.AppLauncher
import com.zenveria.health.databinding.ActivitySplashBinding
import com.zenveria.health.view.MainActivity
import com.zenveria.health.view.dialog.PrivacyAgreementTipDialog
import com.zenveria.health.view.user.login.ui.LoginActivity
import com.zenveria.health.view.user.login.uverify.OneKeyLoginActivity

class SplashActivity :
    BaseActivity<BaseViewModel, ActivitySplashBinding>() {
    /**
     * This is registered as a property initializer because AndroidX requires result launchers to
     * be registered before the activity starts. The callback reads appConfig only when a result
     * arrives, after that field is set.
     */
    private val privacyResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // The flag is set on the same config object that onPause checks, then saved. This
            // means pauses in this instance report page end from now on.
            appConfig.setAgreePrivacy(true)
            AppConfigManager.edit(appConfig)
            performLaunchApp()
        } else {
            finish()
        }
    }

    private val appConfig: AppConfig = AppConfigManager.getConfig()

    override fun initViews() {
        if (!appConfig.isAgreePrivacy) {
            showPrivacyDialog()
        } else {
            performLaunchApp()
        }
    }

    private fun showPrivacyDialog() {
        val privacyAgreementTipDialog = PrivacyAgreementTipDialog(this)
        privacyAgreementTipDialog.setCallBack(object : OnCommonTipDialogCallBack {
            override fun onSuccess() {
                privacyResultLauncher.launch(
                    Intent(this@SplashActivity, PrivacyPermissionActivity::class.java)
                )
            }

            override fun onFail() {
                // Declining the dialog finishes this activity and those below it in the task with
                // the same affinity.
                finishAffinity()
            }
        })
        privacyAgreementTipDialog.show()
    }

    private fun performLaunchApp() {
        LogUtils.i(TAG, "performLaunchApp")
        AppLauncher.onAgreeStart(this)
        AppLauncher.configInit()
        AppLauncher.userInit()
        // Runs only after agreement, because every path here comes after the privacy check.
        requestInitDeviceId()
        val user = UserDao.getUser()
        // The checks run in order, and every route finishes the splash so back navigation does not
        // return to it.
        if (user == null) {
            LogUtils.i(TAG, "performLaunchApp user is null start login")
            Navigator.start(this, OneKeyLoginActivity::class.java)
            finish()
            return
        }
        // TextUtils.isEmpty treats both null and "" as unbound, so such a user is removed before
        // the regular login screen opens.
        if (TextUtils.isEmpty(UserDao.getBind())) {
            LogUtils.i(TAG, "performLaunchApp user unbound clear")
            UserDao.removeUser()
            Navigator.start(getContext(), LoginActivity::class.java)
            finish()
            return
        }
        // Any info value other than 3 sends the user to profile setup with the token, the area id
        // and isInit set to true.
        if (user.info != 3) {
            LogUtils.i(TAG, "performLaunchApp user not set star set")
            val extras = Bundle()
            extras.putString("token", user.token)
            extras.putInt("areaId", user.areaId)
            extras.putBoolean("isInit", true)
            Navigator.start(getContext(), SetSexActivity::class.java, extras)
            finish()
            return
        }
        LogUtils.i(TAG, "performLaunchApp start launcher")
        // Only the main-screen route carries the shared-link extras. The other routes drop the
        // incoming link data.
        val bundle = obtainShareAppUserData()
        val intent = Intent(this, MainActivity::class.java)
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        startActivity(intent)
        finish()
    }

    /*
     OnLink 处理
     */
    private fun obtainShareAppUserData(): Bundle? {
        val action = intent.action
        val data = intent.data
        // Only a VIEW intent with data qualifies. userId is null if the link has no such query
        // parameter, and it is still passed on that way.
        if (Intent.ACTION_VIEW == action && data != null) {
            val userId = data.getQueryParameter("userId")
            // Scheme and host must both match exactly; otherwise the link is ignored and null is
            // returned.
            if ("xiaowei" == data.scheme && "share.example" == data.host) {
                return bundleOf("userId" to userId)
            }
        }
        return null
    }

    override fun onResume() {
        super.onResume()
        // Page start is reported on every resume, including while the privacy dialog is still
        // open.
        PageEventManager.get().onPageStart(PageEventConstants.PAGE_SPLASH)
    }

    override fun onPause() {
        super.onPause()
        // 未同意隐私协议时不上报页面结束
        if (appConfig.isAgreePrivacy) {
            PageEventManager.get().onPageEnd(PageEventConstants.PAGE_SPLASH)
        }
    }

    private fun requestInitDeviceId() {
        // The flag is written right after the event call, so the event is sent only while the
        // stored flag is unset.
        if (!PreferencesUtils.getBoolean(applicationContext, "isInitEvent", false)) {
            PageEventManager.get().onPage(PageEventConstants.PAGE_DEVICE_ID)
            PreferencesUtils.putBoolean(applicationContext, "isInitEvent", true)
        }
    }
}
