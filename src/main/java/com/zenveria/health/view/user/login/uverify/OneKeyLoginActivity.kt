package com.zenveria.health.view.user.login.uverify

import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.TokenResultListener
import com.zenveria.common.base.BaseActivity
import com.zenveria.common.base.BaseViewModel
import com.zenveria.common.log.LogUtils
import com.zenveria.commponent.Navigator
import com.zenveria.health.databinding.ActivityOneKeyLoginBinding
import com.zenveria.health.view.user.login.ui.LoginActivity

/**
 * One-key sign-in: asks the carrier SDK whether this phone's number can sign in directly. No
 * carrier token exchange is set up for this app, so every answer goes on to LoginActivity.
 */
class OneKeyLoginActivity : BaseActivity<BaseViewModel, ActivityOneKeyLoginBinding>() {

    override fun initViews() {
        PhoneNumberAuthHelper.getInstance(this, object : TokenResultListener {
            override fun onTokenSuccess(ret: String) {
                LogUtils.i(TAG, "one-key environment: $ret")
                toLogin()
            }

            override fun onTokenFailed(ret: String) {
                LogUtils.i(TAG, "one-key sign-in unavailable: $ret")
                toLogin()
            }
        }).checkEnvAvailable(PhoneNumberAuthHelper.SERVICE_TYPE_LOGIN)
    }

    private fun toLogin() {
        if (isFinishing) return
        Navigator.start(this, LoginActivity::class.java)
        finish()
    }
}
