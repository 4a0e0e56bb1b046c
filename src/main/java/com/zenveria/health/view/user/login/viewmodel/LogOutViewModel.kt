package com.zenveria.health.view.user.login.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zenveria.common.base.BaseViewModel

/**
 * Cancels (deletes) the signed-in account; code is the SMS code, or "" when it has no phone.
 */
class LogOutViewModel : BaseViewModel() {

    private val logoutResult = MutableLiveData<String>()

    fun getLogoutResult(): LiveData<String> = logoutResult

    fun logout(code: String) {
        launchOnlyResult({ LoginRepository.instance.cancelAccount(code) }, {
            logoutResult.value = code
        }, ::showLoginError)
    }
}
