/*
 * Sets the signed-in account's new password once SetPwdActivity has checked both entries. The
 * request goes through RegisterViewModel.updatePassword with the SMS code taken from the extra,
 * and on success a toast is shown and the screen closes.
 */
package com.zenveria.health.view.user.login.ui

import com.zenveria.common.utils.ToastUtils
import com.zenveria.health.R
import com.zenveria.health.databinding.ActivitySetPwdBinding
import com.zenveria.health.view.user.login.viewmodel.RegisterViewModel

/**
 * Changes the signed-in account's password with the SMS code (extra "code") sent to its phone.
 */
class UpdatePwdActivity : SetPwdActivity<RegisterViewModel, ActivitySetPwdBinding>() {

    override fun initViews() {
        super.initViews()
        mBinding.topBar.title = getString(R.string.safe_xiugaimima)
    }

    override fun onSubmitNext(pwd: String) {
        mViewModel.updatePassword(pwd, code ?: "")
    }

    override fun addObserve() {
        mViewModel.getRePasswordResult().observe(this) {
            ToastUtils.showToast(getString(R.string.update_pwd_success))
            finish()
        }
    }
}
