package com.zenveria.health.view.user.login.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zenveria.common.base.BaseViewModel

/**
 * Sets a new password for an account, proven by an SMS code sent to its phone.
 */
class RegisterViewModel : BaseViewModel() {

    private val rePasswordResult = MutableLiveData<String>()

    fun getRePasswordResult(): LiveData<String> = rePasswordResult

    fun rePassword(account: String, pwd: String, code: String) {
        launchOnlyResult({ LoginRepository.instance.resetPassword(account, code, pwd) }, {
            rePasswordResult.value = account
        }, ::showLoginError)
    }

    /** The signed-in account's own password, proven by a code sent to its phone. */
    fun updatePassword(pwd: String, code: String) {
        launchOnlyResult({ LoginRepository.instance.updatePassword(code, pwd) }, {
            rePasswordResult.value = it
        }, ::showLoginError)
    }
}
