package com.zenveria.health.view.user.login.viewmodel

import androidx.lifecycle.MutableLiveData
import com.zenveria.common.storage.model.UserModel

/**
 * Password and SMS-code sign-in. A signed-in user is stored (with its token) before it is posted.
 */
class LoginViewModel : SmsCodeViewModel() {

    val loginResult = MutableLiveData<UserModel>()

    fun login(phone: String, pwd: String) {
        launchOnlyResult({ repository.loginByPassword(phone, pwd) }, ::onLogin, ::showLoginError)
    }

    fun smsLogin(phone: String, code: String) {
        launchOnlyResult({ repository.loginBySms(phone, code) }, ::onLogin, ::showLoginError)
    }

    private fun onLogin(user: UserModel) {
        repository.saveLogin(user)
        loginResult.value = user
    }
}
