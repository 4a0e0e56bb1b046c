/*
 * Cancels the user's account: the button first gets an SMS code from SmsCodeCaptchaActivity, or
 * skips it when no phone is stored, then a dialog confirms before LogOutViewModel.logout; on its
 * result the current device is removed and unbonded, the user is logged out and the app
 * relaunched.
 */
package com.zenveria.health.view.user.login.ui

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.zenveria.common.base.BaseActivity
import com.zenveria.common.log.LogUtils
import com.zenveria.common.storage.DeviceDao
import com.zenveria.common.storage.DeviceInfoDao
import com.zenveria.common.storage.UserDao
import com.zenveria.common.utils.BleUtils
import com.zenveria.common.utils.ClsUtils
import com.zenveria.common.utils.SafeUtils
import com.zenveria.commponent.ServiceManager
import com.zenveria.commponent.module.device.DeviceManagerService
import com.zenveria.commponent.module.temp.UserBiz
import com.zenveria.health.R
import com.zenveria.health.databinding.ActivityLogoutBinding
import com.zenveria.health.view.dialog.CommonCenterTipDialog
import com.zenveria.health.view.user.login.viewmodel.LogOutViewModel
import com.zenveria.module.device.work.DeviceManager

class LogOutActivity : BaseActivity<LogOutViewModel, ActivityLogoutBinding>() {
    /**
     * Starts false and is only read here; when true, the phone line is hidden and the button
     * always requests an SMS code.
     */
    private var isOver = false
    private var mService: DeviceManagerService = ServiceManager.getDeviceService()

    override fun initViews() {
        val phone = UserDao.getUser().phone
        if (isOver) {
            mBinding.tvPhone.visibility = View.GONE
        } else if (!TextUtils.isEmpty(phone)) {
            mBinding.tvPhone.text = SafeUtils.mosaicPhone(phone!!)
        } else {
            mBinding.tvPhone.text = getString(R.string.other_login_tip)
        }
        mBinding.btnLogout.setOnClickListener {
            // 无手机号时无法发送验证码，直接二次确认
            if (!isOver && phone.isNullOrEmpty()) {
                logoutAccountSecondaryDialog("")
            } else {
                activityResultLauncher.launch(Intent(context, SmsCodeCaptchaActivity::class.java))
            }
        }
        mBinding.topBar.setCallBack {
            finish()
        }
    }

    /**
     * A field initializer, so registration happens before the activity starts; only an OK result
     * continues, and its data must carry a code extra or the assertions throw.
     */
    private val activityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            logoutAccountSecondaryDialog(it.data!!.getStringExtra("code")!!)
        }
    }

    /**
     * 注销账号二次确认
     *
     */
    private fun logoutAccountSecondaryDialog(code: String) {
        // onRed only dismisses; onGreen calls logout with the code, which is empty on the no-phone
        // path, and leaves the dialog open.
        val dialog = CommonCenterTipDialog(
            this,
            getString(R.string.tip_21_0831_11),
            getString(R.string.tip_21_0831_12),
            arrayOf(getString(R.string.tip40), getString(R.string.tip_21_0520_08))
        )
        dialog.setCallBack(object : CommonCenterTipDialog.OnCommonBottomTipDialogCallBack {
            override fun onRed() {
                dialog.dismiss()
            }

            override fun onGreen() {
                mViewModel.logout(code)
            }

        })
        dialog.show()
    }

    override fun addObserve() {
        mViewModel.getLogoutResult().observe(this) {
            ToastUtils.showShort(R.string.tip_21_0901_02)
            // 移除设备
            val device = DeviceDao.getDevice(DeviceManager.getInstance().currentDeviceMac)
            if (device != null) {
                // The device's paired audio address, when its info is stored, gets its Bluetooth
                // cache and bond cleared too.
                DeviceInfoDao.getDeviceInfoModel(device.mac)?.let { clearBle(it.audioMac) }
                DeviceDao.removeDevice(device.mac)
                mService.disconnectDevice(device.mac)
                clearBle(device.mac)
            }
            UserBiz.logout()
            AppUtils.relaunchApp(true)
            finish()
        }
    }

    /**
     * 清理缓存
     */
    fun clearBle(address: String?) {
        // Refreshes the cache, then removes the bond; any Exception, including the null assertion
        // when no device matches the address, is caught and printed so cleanup failures do not
        // stop logout.
        val device = BleUtils.getBluetoothDevice(address)
        try {
            mService.refreshBle(device)
            LogUtils.d(TAG, "蓝牙缓存清理成功--")
            ClsUtils.removeBond(device!!.javaClass, device)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
