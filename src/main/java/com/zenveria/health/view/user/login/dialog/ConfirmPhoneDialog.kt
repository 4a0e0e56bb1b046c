/*
 * Confirms a forced phone binding for a third-party platform login. The confirm button calls
 * LoginRepository.forceBind on a background coroutine, and a non-empty returned code counts as
 * success. On success the dialog is dismissed and the stored user is removed. The flow then goes
 * to BindPhoneSecondActivity with the code when isSetPwd is true, and back to OneKeyLoginActivity
 * otherwise. Cancelling reopens CheckPhoneDialog, and the dialog cannot be cancelled any other
 * way.
 */
package com.zenveria.health.view.user.login.dialog

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.Gravity
import com.zenveria.common.storage.UserDao
import com.zenveria.common.utils.ToastUtils
import com.zenveria.commonui.dialog.BaseDialog
import com.zenveria.commponent.Navigator
import com.zenveria.health.R
import com.zenveria.health.databinding.DialogConfirmPhoneBinding
import com.zenveria.health.view.user.login.ui.BindPhoneSecondActivity
import com.zenveria.health.view.user.login.uverify.OneKeyLoginActivity
import com.zenveria.health.view.user.login.viewmodel.LoginRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ConfirmPhoneDialog(context: Context, private val activity: Activity,private val phone: String,
                            private val keepPlatform: Int, var isSetPwd: Boolean =false) : BaseDialog<DialogConfirmPhoneBinding>(context, R.style.BaseDialog) {

    override fun initViews() {
        setCancelable(false)
        // Only keepPlatform 1 gets the first tips text; every other value, including 0, falls to
        // the second.
        if (keepPlatform == 1){
            mBinding.tvTips2.text = activity.getString(R.string.login_bind_phone_confirm_tips)
        }else{
            mBinding.tvTips2.text = activity.getString(R.string.login_bind_phone_confirm_tips2)
        }
        mBinding.btCancel.setOnClickListener {
            // Dismissing first keeps this dialog from staying under the new one; CheckPhoneDialog
            // receives the fixed code 10007 plus the same phone and isSetPwd.
            dismiss()
            CheckPhoneDialog(activity, 10007,phone, activity, isSetPwd).show()
        }
        mBinding.btConfirm.setOnClickListener {
            getForceBinding()
        }
    }

    override fun onStart() {
        super.onStart()
        val window = window!!
        window.setGravity(Gravity.CENTER)
        window.setWindowAnimations(R.style.bottom_int_out_dialog_style)
        val dm = DisplayMetrics()
        // Width becomes the full display width in pixels, while the height already in the window
        // attributes is kept, so only the horizontal size changes.
        window.windowManager.defaultDisplay.getMetrics(dm)
        val width: Int = dm.widthPixels
        val height = window.attributes.height

        window.setLayout(width, height)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }


    /**
     * 强制绑定后跳转登录界面
     */
    private fun jumpLogin() {
        Navigator.start(context, OneKeyLoginActivity::class.java)
    }

    /**
     * 强制绑定跳转设置密码界面
     * code 传给设置密码界面
     */
    private fun jumpSetPwd(code:String) {
        val bundle = Bundle()
        //强制绑定流程
        bundle.putBoolean("isForce", true)
        // BindPhoneSecondActivity.initData reads these three keys; isForce true makes it call
        // setPassword instead of bindAccount and then return to OneKeyLoginActivity.
        bundle.putString("account", phone)
        bundle.putString("code", code)
        Navigator.start(context, BindPhoneSecondActivity::class.java, bundle)
    }

    /**
     * 强制绑定
     */
    private fun getForceBinding() {
        // forceBind runs on the IO dispatcher, and the result is handled on Main because
        // dismissing, toasting and navigating touch the UI.
        GlobalScope.launch(Dispatchers.IO) {
            val code = LoginRepository.instance.forceBind(keepPlatform, phone)
            withContext(Dispatchers.Main) {
                // An empty or null code is the only failure signal checked here; the dialog then
                // stays open so the user can retry or cancel.
                if (!TextUtils.isEmpty(code)){
                    dismiss()
                    //强制绑定成功后，清空登录信息
                    UserDao.removeUser()
                    if (isSetPwd) {
                        ToastUtils.showToast(context.getString(R.string.login_bind_tip_success_setpwd))
                        jumpSetPwd(code)
                    } else {
                        ToastUtils.showToast(context.getString(R.string.login_bind_tip_success_restart))
                        jumpLogin()
                    }
                }else{
                    ToastUtils.showToast(context.getString(R.string.login_bind_tip_fail))
                }
            }
        }
    }


}
