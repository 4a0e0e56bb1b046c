package com.zenveria.health.view.user.login.ui

import android.content.Intent
import android.text.TextUtils
import com.zenveria.common.base.BaseActivity
import com.zenveria.common.storage.UserDao
import com.zenveria.common.utils.ToastUtils
import com.zenveria.health.R
import com.zenveria.health.databinding.ActivitySendSmsCodeBinding
import com.zenveria.health.view.user.login.SmsCodeEnum
import com.zenveria.health.view.user.login.viewmodel.SmsCodeViewModel

/**
 * Sends an SMS code to a phone and takes it back from the user. Extras "title" and "type" (an
 * SmsCodeEnum type). Type "3" checks the phone for binding; any other returns RESULT_OK with
 * "type", "code" and "phone" to the caller.
 */
open class SmsCodeActivity<VM : SmsCodeViewModel, VB : ActivitySendSmsCodeBinding> : BaseActivity<VM, VB>() {

    protected var type: String? = null

    override fun initViews() {
        type = intent.getStringExtra("type")
        intent.getStringExtra("title")?.let { mBinding.topBar.title = it }
        mBinding.topBar.setCallBack { finish() }
        // Changing the password of the signed-in account proves its own phone.
        val phone = UserDao.getUser()?.phone
        if (type == SmsCodeEnum.UPDATE_PWD.type && UserDao.hasLogin() && !TextUtils.isEmpty(phone)) {
            fixPhone(phone!!)
        }
        mBinding.btnSendCode.setOnClickListener {
            val target = mBinding.etPhone.text.toString().trim()
            if (TextUtils.isEmpty(target)) {
                ToastUtils.showToast(getString(R.string.login_phone_empty))
            } else {
                mViewModel.sendSmsCode(target, smsType())
            }
        }
        mBinding.btnNext.setOnClickListener {
            val target = mBinding.etPhone.text.toString().trim()
            val code = mBinding.etCode.text.toString().trim()
            if (TextUtils.isEmpty(target) || TextUtils.isEmpty(code)) {
                ToastUtils.showToast(getString(R.string.login_input_empty))
            } else {
                onNext(target, code)
            }
        }
    }

    protected fun fixPhone(phone: String) {
        mBinding.etPhone.setText(phone)
        mBinding.etPhone.isEnabled = false
    }

    /** The purpose the server is told the code is for. */
    protected open fun smsType(): String = type ?: ""

    protected open fun onNext(phone: String, code: String) {
        if (type == SmsCodeEnum.BIND_PHONE.type) {
            mViewModel.platformBindPhone(phone, code)
            return
        }
        setResult(RESULT_OK, Intent().putExtra("type", type).putExtra("code", code).putExtra("phone", phone))
        finish()
    }

    override fun addObserve() {
        mViewModel.sendCodeResult.observe(this) {
            ToastUtils.showToast(getString(R.string.login_code_sent))
        }
    }
}
