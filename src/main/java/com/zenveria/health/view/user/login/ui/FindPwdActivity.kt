/*
 * Reuses the SetPwdActivity screen to reset a forgotten password: the submitted password goes to
 * rePassword with the inherited account and code, and any reset result opens LoginActivity and
 * closes this screen.
 */
package com.zenveria.health.view.user.login.ui

import android.content.Intent
import android.view.View
import com.zenveria.health.R
import com.zenveria.health.databinding.ActivitySetPwdBinding
import com.zenveria.health.view.user.login.viewmodel.RegisterViewModel

class FindPwdActivity: SetPwdActivity<RegisterViewModel,ActivitySetPwdBinding>() {
    override fun initViews() {
        super.initViews()
        mBinding.topBar.isShowMenu(false)
        mBinding.topBar.title = getString(R.string.reset_password)
        mBinding.btnOk.text = getString(R.string.safe_xiugaimima)
        mBinding.tvTitle.visibility = View.GONE
    }

    override fun onSubmitNext(pwd: String) {
        // If either account or code is null, the non-null assertion throws here.
        mViewModel.rePassword(account!!,pwd,code!!)
    }

    override fun addObserve() {
        mViewModel.getRePasswordResult().observe(this) {
            startActivity(Intent(this@FindPwdActivity,LoginActivity::class.java))
            finish()
        }
    }
}
