/*
 * Guides the user to the phone's keep-alive settings. The settings button and the dialog's
 * settings option both open KeepAliveUtils.jumpPage. The complete button shows a tip dialog, and
 * its complete option clears the keep-alive tip flag and closes the screen.
 */
package com.zenveria.feature.device

import android.view.View
import com.zenveria.common.base.BaseActivity
import com.zenveria.common.base.BaseViewModel
import com.zenveria.common.storage.NotifyViewManager
import com.zenveria.feature.device.databinding.ActivityPhoneSystemSettingsBinding
import com.zenveria.feature.device.dialog.PhoneSystemTipDialog

class PhoneSystemSettingActivity : BaseActivity<BaseViewModel, ActivityPhoneSystemSettingsBinding>() {

    override fun initViews() {
        mBinding.titleBar.setCallBack{ finish()}
        mBinding.btComplete.setOnClickListener { showPhoneSystemTipDialog() }
        mBinding.btSetting.setOnClickListener { startKeepPage() }
    }

    private fun showPhoneSystemTipDialog() = PhoneSystemTipDialog(context){ view: View ->
        when(view.id){
            R.id.bt_setting -> startKeepPage()
            R.id.bt_complete_setting ->{
                // Stores that the keep-alive tip no longer needs showing before closing the screen
                // with its exit transition.
                NotifyViewManager.setKeepAliveTip(false)
                finishAfterTransition()
            }
        }
    }.show()

    private fun startKeepPage(){
        KeepAliveUtils.jumpPage(context)
    }
}
