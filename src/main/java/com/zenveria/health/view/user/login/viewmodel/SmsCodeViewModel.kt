package com.zenveria.health.view.user.login.viewmodel

import androidx.lifecycle.MutableLiveData
import com.zenveria.common.base.BaseViewModel
import com.zenveria.common.network.entity.BasicResponse

/**
 * Sends SMS codes and checks a phone for binding. platformBindPhoneResult carries the server's
 * status as it came (200, or 10004 and 10006-10009), since the screen switches on it.
 */
open class SmsCodeViewModel : BaseViewModel() {

    protected val repository = LoginRepository.instance

    /** The phone a code was sent to. */
    val sendCodeResult = MutableLiveData<String>()

    val platformBindPhoneResult = MutableLiveData<BasicResponse<String>>()

    fun sendSmsCode(phone: String, type: String) {
        launchOnlyResult({ repository.sendSmsCode(phone, type) }, {
            sendCodeResult.value = phone
        }, ::showLoginError)
    }

    fun platformBindPhone(phone: String, code: String) {
        launchGo({
            platformBindPhoneResult.value = repository.bindPhone(phone, code)
        }, ::showLoginError)
    }
}
