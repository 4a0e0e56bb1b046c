package com.zenveria.health.view.user.login.ui

import android.text.TextUtils
import com.zenveria.common.base.BaseActivity
import com.zenveria.common.base.BaseViewModel
import com.zenveria.common.utils.ToastUtils
import com.zenveria.health.R
import com.zenveria.health.databinding.ActivitySetPwdBinding

/**
 * Takes a new password twice for the account in extra "account", proven by the SMS code in
 * "code", and hands it to onSubmitNext once both entries match and hold 8 to 16 characters.
 */
abstract class SetPwdActivity<VM : BaseViewModel, VB : ActivitySetPwdBinding> : BaseActivity<VM, VB>() {

    protected var account: String? = null
    protected var code: String? = null

    override fun initViews() {
        account = intent.getStringExtra("account")
        code = intent.getStringExtra("code")
        mBinding.topBar.setCallBack { finish() }
        mBinding.btnOk.setOnClickListener {
            val pw1 = mBinding.etPassword.text.toString()
            val pw2 = mBinding.etPassword2.text.toString()
            when {
                TextUtils.isEmpty(pw1) || TextUtils.isEmpty(pw2) ->
                    ToastUtils.showToast(getString(R.string.login_input_empty))
                pw1 != pw2 -> ToastUtils.showToast(getString(R.string.tip4))
                pw1.length < 8 || pw1.length > 16 -> ToastUtils.showToast(getString(R.string.registered_tip2))
                else -> onSubmitNext(pw1)
            }
        }
    }

    abstract fun onSubmitNext(pwd: String)
}
