package com.zenveria.health.view.app.setting

import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonParser
import com.zenveria.common.base.BaseViewModel
import com.zenveria.common.network.RetrofitManager

/** Saves one settings change (UserModel.toChangeString's JSON) on the server; true once it is kept. */
class UnitViewModel : BaseViewModel() {
    val userAllInfoUpdateResult = MutableLiveData<Boolean>()

    fun userAllInfoUpdate(change: String) {
        launchOnlyResult({
            RetrofitManager.getInstance().apiUser().editUser(JsonParser.parseString(change).asJsonObject.asMap())
        }, { userAllInfoUpdateResult.value = true }, { userAllInfoUpdateResult.value = false })
    }
}
