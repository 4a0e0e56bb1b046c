/*
 * Final password step of phone binding: it reads isForce, account and code from the starting
 * intent, enables the submit button once both password fields are non-empty, and validates them on
 * submit. A non-forced flow calls bindAccount and, when bindAccountResult fires, hands over to
 * UserBindUtils.bindSuccessJump. A forced flow calls setPassword and, on setPasswordResult, starts
 * OneKeyLoginActivity and finishes. No back navigation is offered on this screen.
 */
package com.zenveria.health.view.user.login.ui

import android.text.Editable
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import com.zenveria.common.base.BaseActivity
import com.zenveria.common.utils.ToastUtils
import com.zenveria.commonui.TextWatcherAdapter
import com.zenveria.commponent.Navigator
import com.zenveria.health.R
import com.zenveria.health.databinding.ActivityBindPhoneSecondBinding
import com.zenveria.health.view.user.login.UserBindUtils
import com.zenveria.health.view.user.login.uverify.OneKeyLoginActivity
import com.zenveria.health.view.user.login.viewmodel.BindPhoneViewModel

class BindPhoneSecondActivity : BaseActivity<BindPhoneViewModel, ActivityBindPhoneSecondBinding>() {

    private var isForce = false
    private var account: String? = null
    private var code: String? = null

    override fun initData() {
        // Missing extras leave account and code null, which makes submit throw at the !! calls.
        isForce = intent.getBooleanExtra("isForce", false)
        account = intent.getStringExtra("account")
        code = intent.getStringExtra("code")
    }

    override fun initViews() {
        // Hiding the top-bar back arrow matches the empty onBackPressed below.
        mBinding.topBar.ivBack.visibility = View.GONE
        mBinding.etPassword.addTextChangedListener(object : TextWatcherAdapter() {
            override fun afterTextChanged(s: Editable?) {
                setButtonView()
            }
        })
        mBinding.etPassword2.addTextChangedListener(object : TextWatcherAdapter() {
            override fun afterTextChanged(s: Editable?) {
                setButtonView()
            }
        })
        mBinding.ivShowHidePw.setOnClickListener {
            // The tag holds the visibility state as "0" hidden or "1" shown; a null tag becomes
            // the string "null" and falls to the hide branch.
            if (it.tag.toString() == "0") {
                it.tag = "1"
                mBinding.etPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
                mBinding.ivShowHidePw.setImageResource(R.drawable.ic_pwd_show)
            } else {
                it.tag = "0"
                mBinding.etPassword.transformationMethod = PasswordTransformationMethod.getInstance()
                mBinding.ivShowHidePw.setImageResource(R.drawable.ic_pwd_hide)
            }
        }
        mBinding.ivShowHidePw2.setOnClickListener {
            if (it.tag.toString() == "0") {
                it.tag = "1"
                mBinding.etPassword2.transformationMethod = HideReturnsTransformationMethod.getInstance()
                mBinding.ivShowHidePw2.setImageResource(R.drawable.ic_pwd_show)
            } else {
                it.tag = "0"
                mBinding.etPassword2.transformationMethod = PasswordTransformationMethod.getInstance()
                mBinding.ivShowHidePw2.setImageResource(R.drawable.ic_pwd_hide)
            }
        }
        mBinding.btnOk.setOnClickListener {
            submit()
        }
    }

    private fun setButtonView() {
        val pw1 = mBinding.etPassword.text.toString()
        val pw2 = mBinding.etPassword2.text.toString()
        // The button is enabled only when both fields have text; whether they match is checked
        // later in submit.
        mBinding.btnOk.isEnabled = !TextUtils.isEmpty(pw1) && !TextUtils.isEmpty(pw2)
    }

    private fun submit() {
        val pw1 = mBinding.etPassword.text.toString()
        val pw2 = mBinding.etPassword2.text.toString()
        if (pw1 != pw2) {
            ToastUtils.showToast(getString(R.string.tip4))
            return
        }
        // Length must be 8 to 16 inclusive: 7 or 17 characters are rejected, while 8 and 16 pass.
        if (pw1.length< 8 || pw1.length > 16) {
            ToastUtils.showToast(getString(R.string.registered_tip2))
            return
        }
        // Only pw1 is sent because the equality check above already made pw2 identical.
        if (isForce){
            mViewModel.setPassword(account!!, code!!, pw1)
        }else{
            mViewModel.bindAccount(account!!, code!!, pw1)
        }
    }

    override fun addObserve() {
        // The emitted value is ignored, so any emission is treated as success.
        mViewModel.bindAccountResult.observe(this, {
            //绑定平台成功
            ToastUtils.showToast("密码设置成功")
            //绑定成功跳转
            UserBindUtils.bindSuccessJump(this)
        })

        mViewModel.setPasswordResult.observe(this, {
            //强制绑定平台成功 需要重新登录
            ToastUtils.showToast("密码设置成功，请重新登录")
            //重新登录跳转
            Navigator.start(context,OneKeyLoginActivity::class.java)
            finish()
        })
    }
    /**
     * The empty override swallows the system back press, so it does nothing on this screen.
     */
    override fun onBackPressed() {
        // 禁止返回
    }


}
