/*
 * Phone-binding screen built on SmsCodeActivity: it relabels the next button, watches
 * platformBindPhoneResult and routes by response code to the password step, an error toast or
 * CheckPhoneDialog. Leaving through the top bar or the back button removes the stored user and
 * starts OneKeyLoginActivity.
 */
package com.zenveria.health.view.user.login.ui

import android.content.Intent
import android.os.Bundle
import com.zenveria.common.log.LogUtils
import com.zenveria.common.storage.UserDao
import com.zenveria.common.utils.ToastUtils
import com.zenveria.commonui.utils.ResponseErrorUtils
import com.zenveria.commponent.Navigator
import com.zenveria.health.R
import com.zenveria.health.databinding.ActivitySendSmsCodeBinding
import com.zenveria.health.view.user.login.dialog.CheckPhoneDialog
import com.zenveria.health.view.user.login.uverify.OneKeyLoginActivity
import com.zenveria.health.view.user.login.viewmodel.SmsCodeViewModel

class BindPhoneActivity : SmsCodeActivity<SmsCodeViewModel,ActivitySendSmsCodeBinding>() {


    override fun initViews() {
        super.initViews()
        mBinding.topBar.setCallBack {
            clearLoginInfo()
            finish()
        }
        mBinding.btnNext.setText(R.string.confirm_bind)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Clears both fields when the activity is brought back with a new intent, so a previous
        // phone and code are not left in place.
        mBinding.etPhone.setText("")
        mBinding.etCode.setText("")
    }

    override fun addObserve() {
        super.addObserve()
        mViewModel.platformBindPhoneResult.observe(this, {
            LogUtils.d(TAG, "校验手机号 返回 -- $it")
            when (it.code) {
                200 -> {
                    jumpSetPassword()
                }
                10004 ->{
                    // 10004 only shows the mapped error message and keeps the user on this screen
                    // with the input intact.
                    ToastUtils.showToast(ResponseErrorUtils.getErrorMsg(it.code, it.msg))
                }
                else -> {
                    // Any code other than 200 and 10004 opens CheckPhoneDialog with that code, the
                    // typed phone and isSetPwd true.
                    CheckPhoneDialog(context, it.code, mBinding.etPhone.text.toString(), this, true).show()
                }
            }
        })
    }

    /**
     * 绑定成功，跳转设置密码界面
     */
    private fun jumpSetPassword() {
        ToastUtils.showToast(context.getString(R.string.login_bind_tip_success_setpwd))
        val bundle = Bundle()
        // isForce false makes BindPhoneSecondActivity call bindAccount with this phone and the
        // typed SMS code rather than setPassword.
        bundle.putBoolean("isForce", false)
        bundle.putString("account", mBinding.etPhone.text.toString())
        bundle.putString("code", mBinding.etCode.text.toString())
        Navigator.start(context, BindPhoneSecondActivity::class.java, bundle)
        // Finishing here drops this screen from the stack, so the password step cannot go back to
        // it.
        finish()
    }

    override fun onBackPressed() {
        clearLoginInfo()
        super.onBackPressed()
    }
    private fun clearLoginInfo() {
        UserDao.removeUser()
        //返回到一键登录界面
        Navigator.start(context, OneKeyLoginActivity::class.java)
    }


}
