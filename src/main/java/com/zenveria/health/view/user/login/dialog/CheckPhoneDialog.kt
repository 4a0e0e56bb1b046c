/*
 * Bottom dialog whose text and buttons depend on the status code passed in, one of 10006 to 10009.
 * Its buttons reopen the bind-phone screen, hand off to ConfirmPhoneDialog with option 1 or 2, or
 * call the repository's forceBind on a background coroutine. A successful forceBind clears the
 * stored user. It then moves on to the set-password screen or to one-key login, as isSetPwd
 * decides.
 */
package com.zenveria.health.view.user.login.dialog

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import com.zenveria.common.storage.UserDao
import com.zenveria.common.utils.ToastUtils
import com.zenveria.commonui.dialog.BaseDialog
import com.zenveria.commponent.Navigator
import com.zenveria.health.R
import com.zenveria.health.databinding.DialogCheckPhoneBinding
import com.zenveria.health.view.user.login.SmsCodeEnum
import com.zenveria.health.view.user.login.ui.BindPhoneActivity
import com.zenveria.health.view.user.login.ui.BindPhoneSecondActivity
import com.zenveria.health.view.user.login.uverify.OneKeyLoginActivity
import com.zenveria.health.view.user.login.viewmodel.LoginRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Locale

/**
 * - 重新设置用户手机号
 * */
class CheckPhoneDialog(
    context: Context,
    private val statusCode: Int,
    private val phone: String,
    private val activity: Activity,
    private val isSetPwd: Boolean = false
) : BaseDialog<DialogCheckPhoneBinding>(context, R.style.BaseDialog) {

    override fun initViews() {
        // Cancelling the dialog also opens the bind screen, the same as the update button in the
        // 10006 and 10009 cases.
        setOnCancelListener {
            jumpBind()
        }

        // Locale.ENGLISH keeps the formatting of the phone into the tips string independent of the
        // device locale.
        mBinding.tvTips2.text =
            String.format(Locale.ENGLISH, context.getString(R.string.login_bind_phone_tips1), phone)
        // Any other status code leaves the layout's default texts and sets no click listeners.
        when (statusCode) {
            // This case and 10009 wire the buttons the same way: the first reopens the bind screen
            // and the second force-binds. Here tvTips3 is hidden and platform 2 is kept, where
            // 10009 shows a tip and keeps platform 1.
            10006 -> {
                mBinding.tvTips3.visibility = View.GONE
                mBinding.btOrderLoginData.text =
                    context.getString(R.string.login_bind_phone_update)
                mBinding.btPhoneLoginData.text = context.getString(R.string.login_bind_phone)
                mBinding.btOrderLoginData.setOnClickListener {
                    this.dismiss()
                    jumpBind()
                }
                mBinding.btPhoneLoginData.setOnClickListener {
                    getForceBinding(2)
                }
            }
            10007 -> {
                // Both buttons close this dialog and open ConfirmPhoneDialog, differing only in
                // the 1 or 2 passed, with isSetPwd forwarded unchanged.
                mBinding.btPhoneLoginData.setOnClickListener {
                    this.dismiss()
                    ConfirmPhoneDialog(
                        context,
                        activity,
                        phone,
                        1,
                        isSetPwd
                    ).
                        show()
                }
                mBinding.btOrderLoginData.setOnClickListener {
                    this.dismiss()
                    ConfirmPhoneDialog(
                        context,
                        activity,
                        phone,
                        2,
                        isSetPwd
                    ).
                        show()
                }
            }

            10008 -> {

                // Dismisses from within initViews and shows the failure toast; no buttons are
                // wired for this code.
                this.dismiss()
                ToastUtils.showToast(context.getString(R.string.login_bind_tip_fail))
            }

            10009 -> {
                mBinding.tvTips3.text = context.getString(R.string.login_bind_phone_tips3)
                mBinding.btOrderLoginData.text =
                    context.getString(R.string.login_bind_phone_update)
                mBinding.btPhoneLoginData.text = context.getString(R.string.login_bind_phone)
                mBinding.btOrderLoginData.setOnClickListener {
                    this.dismiss()
                    jumpBind()
                }
                mBinding.btPhoneLoginData.setOnClickListener {
                    getForceBinding(1)
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The window is asserted non-null here, so a missing window throws.
        val window = this.window!!
        window.run {
            setGravity(Gravity.BOTTOM)// 底部显示
            setWindowAnimations(R.style.bottom_int_out_dialog_style)// 进出场动画
            val dm = DisplayMetrics()// 实例化DisplayMetrics对象
            windowManager.defaultDisplay.getMetrics(dm)
            // The width spans the full display in pixels, while the height keeps whatever the
            // window attributes already hold.
            setLayout(dm.widthPixels, window.attributes.height)
            // A fully transparent background removes the default dialog frame, so only the
            // layout's own drawing shows.
            setBackgroundDrawable(ColorDrawable(0x00000000))
        }
    }

    /**
     * 更新手机号
     * */
    private fun jumpBind() {
        // Reached from a button or from cancel; BIND_PHONE's type tells BindPhoneActivity which
        // flow to run.
        context.startActivity(
            Intent(context, BindPhoneActivity::class.java).putExtra(
                "title",
                context.getString(R.string.bind_phone)
            ).putExtra("type", SmsCodeEnum.BIND_PHONE.type)
        )

    }

    /**
     * 3.设置密码
     * */
    private fun jumpSetPwd(code: String) {
        // isForce and account give BindPhoneSecondActivity the forced-bind context for this phone.
        val bundle = Bundle().apply {
            putBoolean("isForce", true)
            putString("account", phone)
            //中转code 用于设置密码接口使用
            putString("code", code)
        }
        Navigator.start(context, BindPhoneSecondActivity::class.java, bundle)
    }

    /**
     * 4.登录
     * */
    private fun jumpLogin() {
        // Used after a successful forceBind without isSetPwd, once the stored user is removed, so
        // the user signs in again.
        Navigator.start(context, OneKeyLoginActivity::class.java)
    }


    /**
     * 10006,10009，强制更新手机号
     * */
    private fun getForceBinding(keepPlatform: Int) {
        // GlobalScope means the request is not tied to the dialog's lifetime; network work runs on
        // IO and UI updates switch to Main.
        GlobalScope.launch(Dispatchers.IO) {
            val result =
                LoginRepository.instance.forceBind(keepPlatform, phone)

            withContext(Dispatchers.Main) {
                // An empty result counts as failure and leaves the dialog open, so the button can
                // be pressed again.
                if (TextUtils.isEmpty(result)) {
                    ToastUtils.showToast(context.getString(R.string.login_bind_tip_fail))
                } else {
                    dismiss()
                    // The local user is cleared before either next screen starts, so neither sees
                    // the old session.
                    UserDao.removeUser()

                    if (isSetPwd) {
                        ToastUtils.showToast(context.getString(R.string.login_bind_tip_success_setpwd))
                        // The non-empty result is passed on as the code the set-password screen
                        // needs.
                        jumpSetPwd(result)
                    } else {
                        ToastUtils.showToast(context.getString(R.string.login_bind_tip_success_restart))
                        jumpLogin()
                    }
                }
            }
        }
    }

}
