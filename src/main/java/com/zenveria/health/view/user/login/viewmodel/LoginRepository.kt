package com.zenveria.health.view.user.login.viewmodel

import com.zenveria.common.base.BaseViewModel
import com.zenveria.common.log.LogUtils
import com.zenveria.common.network.BaseObserver
import com.zenveria.common.network.NetworkScheduler
import com.zenveria.common.network.RetrofitManager
import com.zenveria.common.network.entity.BasicResponse
import com.zenveria.common.storage.UserDao
import com.zenveria.common.storage.model.UserModel
import com.zenveria.common.temp.event.RefreshUserInfoEvent
import com.zenveria.common.utils.ToastUtils
import com.zenveria.commonui.utils.ResponseErrorUtils
import org.greenrobot.eventbus.EventBus

/**
 * The account calls of sign-in, passwords and phone binding, and the stored user they leave.
 * One instance: Kotlin reaches it as LoginRepository.instance, Java as Companion.getInstance().
 */
class LoginRepository private constructor() {

    private val account get() = RetrofitManager.getInstance().apiAccount()

    suspend fun sendSmsCode(phone: String, type: String): BasicResponse<String> =
        account.sendSmsCode(mapOf("phone" to phone, "type" to type))

    suspend fun loginByPassword(phone: String, pwd: String): BasicResponse<UserModel> =
        account.loginByPassword(mapOf("phone" to phone, "password" to pwd))

    suspend fun loginBySms(phone: String, code: String): BasicResponse<UserModel> =
        account.loginBySms(mapOf("phone" to phone, "code" to code))

    suspend fun resetPassword(phone: String, code: String, pwd: String): BasicResponse<String> =
        account.resetPassword(mapOf("phone" to phone, "code" to code, "password" to pwd))

    suspend fun updatePassword(code: String, pwd: String): BasicResponse<String> =
        account.updatePassword(mapOf("code" to code, "password" to pwd))

    suspend fun bindPhone(phone: String, code: String): BasicResponse<String> =
        account.bindPhone(mapOf("phone" to phone, "code" to code))

    suspend fun bindAccount(phone: String, pwd: String): BasicResponse<UserModel> =
        account.bindAccount(mapOf("phone" to phone, "password" to pwd))

    suspend fun cancelAccount(code: String): BasicResponse<String> =
        account.cancelAccount(mapOf("code" to code))

    /**
     * Moves phone to the signed-in account (keepPlatform 2) or the account to phone's (1). Returns
     * the code the password step sends with the phone, or "" when the server refuses.
     */
    suspend fun forceBind(keepPlatform: Int, phone: String): String {
        return try {
            val result = account.forceBind(mapOf("phone" to phone, "keep" to keepPlatform.toString()))
            if (!result.isSuccess) LogUtils.e(TAG, "forceBind refused: $result")
            if (result.isSuccess) result.data() ?: "" else ""
        } catch (e: Exception) {
            LogUtils.e(TAG, "forceBind failed: $e")
            ""
        }
    }

    /** Stores a signed-in user with its token and bind, replacing any other. */
    fun saveLogin(user: UserModel) {
        UserDao.saveUser(user)
    }

    /** Refreshes the stored profile from the server, keeping the stored token and bind. */
    fun initUserInfo() {
        RetrofitManager.getInstance().apiUser()
            .getUserInfoRx((System.currentTimeMillis() / 1000).toString())
            .compose(NetworkScheduler.compose())
            .subscribe(object : BaseObserver<UserModel>() {
                override fun onSuccess(t: UserModel?) {
                    // A sign-out while the request ran must not bring the user back.
                    if (t == null || UserDao.getUser() == null) return
                    UserDao.saveUserByInfo(t)
                    EventBus.getDefault().post(RefreshUserInfoEvent(1))
                }

                override fun onFail(code: Int, msg: String?) {
                    LogUtils.e(TAG, "initUserInfo failed: $code $msg")
                }
            })
    }

    companion object {
        private const val TAG = "LoginRepository"

        val instance: LoginRepository by lazy { LoginRepository() }
    }
}

/** Shows why an account call failed: the server's message for its code, else the error's. */
internal fun showLoginError(e: Throwable) {
    val msg = if (e is BaseViewModel.ResponseException) {
        ResponseErrorUtils.getErrorMsg(e.code, e.message)
    } else {
        e.message
    }
    ToastUtils.showToast(msg ?: "")
}
