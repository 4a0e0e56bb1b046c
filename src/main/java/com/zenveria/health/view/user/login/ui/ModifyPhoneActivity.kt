package com.zenveria.health.view.user.login.ui

import android.content.Intent
import com.zenveria.common.storage.UserDao
import com.zenveria.common.utils.ToastUtils
import com.zenveria.commonui.utils.ResponseErrorUtils
import com.zenveria.health.R
import com.zenveria.health.databinding.ActivitySendSmsCodeBinding
import com.zenveria.health.view.user.login.SmsCodeEnum
import com.zenveria.health.view.user.login.viewmodel.SmsCodeViewModel

/**
 * Moves the signed-in account to a new phone, proven by a code sent to it, and returns RESULT_OK
 * with the new "phone". A phone that belongs to another account is refused.
 */
class ModifyPhoneActivity : SmsCodeActivity<SmsCodeViewModel, ActivitySendSmsCodeBinding>() {

    private var newPhone = ""

    override fun initViews() {
        super.initViews()
        type = SmsCodeEnum.BIND_PHONE.type
        mBinding.topBar.title = getString(R.string.modify_phone)
    }

    override fun onNext(phone: String, code: String) {
        newPhone = phone
        mViewModel.platformBindPhone(phone, code)
    }

    override fun addObserve() {
        super.addObserve()
        mViewModel.platformBindPhoneResult.observe(this) {
            if (it.code != 200) {
                ToastUtils.showToast(ResponseErrorUtils.getErrorMsg(it.code, it.msg))
                return@observe
            }
            UserDao.getUser()?.let { user ->
                user.phone = newPhone
                user.bind = newPhone
                UserDao.editUser(user)
            }
            ToastUtils.showToast(getString(R.string.modify_phone_success))
            setResult(RESULT_OK, Intent().putExtra("phone", newPhone))
            finish()
        }
    }
}
