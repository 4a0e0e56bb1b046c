package com.zenveria.health.view.user.login.viewmodel

import androidx.lifecycle.MutableLiveData
import com.zenveria.common.base.BaseViewModel
import com.zenveria.common.storage.UserDao

/**
 * The password step of phone binding. bindAccount follows a plain bind (the phone is now the
 * signed-in account's); setPassword follows a forced bind, with the code the server issued then.
 */
class BindPhoneViewModel : BaseViewModel() {

    val bindAccountResult = MutableLiveData<String>()
    val setPasswordResult = MutableLiveData<String>()

    /** The phone is already bound (its code was spent on that), so only the password goes. */
    fun bindAccount(account: String, code: String, pwd: String) {
        launchOnlyResult({ LoginRepository.instance.bindAccount(account, pwd) }, {
            // The stored user is bound from now on, so the next start goes past login.
            UserDao.saveUserByInfo(it)
            bindAccountResult.value = account
        }, ::showLoginError)
    }

    fun setPassword(account: String, code: String, pwd: String) {
        launchOnlyResult({ LoginRepository.instance.resetPassword(account, code, pwd) }, {
            setPasswordResult.value = account
        }, ::showLoginError)
    }
}
