package com.zenveria.health.view.user.login.ui

import com.zenveria.common.storage.UserDao
import com.zenveria.health.R
import com.zenveria.health.databinding.ActivitySendSmsCodeBinding
import com.zenveria.health.view.user.login.viewmodel.SmsCodeViewModel

/**
 * Proves the signed-in user holds the account's phone before it is cancelled: sends a code to
 * that phone and returns RESULT_OK with "code".
 */
class SmsCodeCaptchaActivity : SmsCodeActivity<SmsCodeViewModel, ActivitySendSmsCodeBinding>() {

    override fun initViews() {
        super.initViews()
        mBinding.topBar.title = getString(R.string.tip_21_0831_11)
        UserDao.getUser()?.phone?.let { fixPhone(it) }
    }

    override fun smsType(): String = TYPE_CANCEL_ACCOUNT

    companion object {
        const val TYPE_CANCEL_ACCOUNT = "4"
    }
}
