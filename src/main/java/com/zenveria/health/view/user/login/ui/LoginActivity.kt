/*
 * Sign-in reads the phone field and either the password or the SMS code, as byCode selects, and
 * calls the view model. The screen then reacts only through two LiveData observers, and a login
 * result is routed by whether the account has a bound phone. The forgot-password flow runs
 * SmsCodeActivity for a result and passes its phone and code on to FindPwdActivity.
 */
package com.zenveria.health.view.user.login.ui

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.zenveria.common.base.BaseActivity
import com.zenveria.common.utils.ToastUtils
import com.zenveria.health.BuildConfig
import com.zenveria.health.R
import com.zenveria.health.databinding.ActivityLoginBinding
import com.zenveria.health.view.user.login.SmsCodeEnum
import com.zenveria.health.view.user.login.UserBindUtils
import com.zenveria.health.view.user.login.viewmodel.LoginViewModel

/**
 * Sign-in with phone and password, or with phone and an SMS code (which creates the account on
 * first use). A signed-in account without a bound phone goes to binding; others on through
 * UserBindUtils (profile set-up or the main screen). Forgot password proves the phone by SMS,
 * then opens FindPwdActivity.
 */
class LoginActivity : BaseActivity<LoginViewModel, ActivityLoginBinding>() {

    /**
     * False shows the password field and true the code row; the flag also picks which login call
     * is made.
     */
    private var byCode = false

    /**
     * Registered as a field so it exists before the activity starts, as the activity result API
     * requires.
     */
    private val forgetLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        val data = it.data
        // Only RESULT_OK with data continues. The phone comes back as "phone" and is passed on as
        // "account".
        if (it.resultCode == Activity.RESULT_OK && data != null) {
            startActivity(
                Intent(this, FindPwdActivity::class.java)
                    .putExtra("account", data.getStringExtra("phone"))
                    .putExtra("code", data.getStringExtra("code"))
            )
        }
    }

    override fun initViews() {
        // Debug builds pick the server environment with a long press on the title.
        if (BuildConfig.DEBUG) {
            mBinding.tvLoginTitle.setOnLongClickListener {
                EnvSetBottomDialogFragment().show(supportFragmentManager, "env")
                true
            }
        }
        mBinding.tvSwitch.setOnClickListener {
            byCode = !byCode
            mBinding.etPassword.visibility = if (byCode) View.GONE else View.VISIBLE
            mBinding.llCode.visibility = if (byCode) View.VISIBLE else View.GONE
            mBinding.tvSwitch.setText(if (byCode) R.string.login_by_pwd else R.string.login_by_code)
        }
        mBinding.tvSendCode.setOnClickListener {
            val phone = mBinding.etPhone.text.toString().trim()
            // A code can only be requested once a phone is entered.
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.showToast(getString(R.string.login_phone_empty))
            } else {
                mViewModel.sendSmsCode(phone, TYPE_LOGIN)
            }
        }
        mBinding.btnLogin.setOnClickListener { login() }
        mBinding.tvForget.setOnClickListener {
            forgetLauncher.launch(
                Intent(this, SmsCodeActivity::class.java)
                    .putExtra("title", getString(R.string.reset_password))
                    .putExtra("type", SmsCodeEnum.TYPE_FORGET.type)
            )
        }
    }

    private fun login() {
        val phone = mBinding.etPhone.text.toString().trim()
        // The code is trimmed but the password is not, so spaces in a password are kept.
        val secret = if (byCode) mBinding.etCode.text.toString().trim() else mBinding.etPassword.text.toString()
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(secret)) {
            ToastUtils.showToast(getString(R.string.login_input_empty))
            return
        }
        // Both calls report back through loginResult, so the routing below is the same for either
        // way of signing in.
        if (byCode) mViewModel.smsLogin(phone, secret) else mViewModel.login(phone, secret)
    }

    override fun addObserve() {
        // Any value posted here shows the sent toast.
        mViewModel.sendCodeResult.observe(this) {
            ToastUtils.showToast(getString(R.string.login_code_sent))
        }
        mViewModel.loginResult.observe(this) {
            // An empty or null bind means no phone is linked yet.
            if (TextUtils.isEmpty(it.bind)) {
                startActivity(
                    Intent(this, BindPhoneActivity::class.java)
                        .putExtra("title", getString(R.string.bind_phone))
                        .putExtra("type", SmsCodeEnum.BIND_PHONE.type)
                )
                // Finishing takes login off the back stack, so pressing back on the binding screen
                // does not return here.
                finish()
            } else {
                UserBindUtils.bindSuccessJump(this)
            }
        }
    }

    companion object {
        /** SMS purpose of a sign-in code. */
        const val TYPE_LOGIN = "1"
    }
}
