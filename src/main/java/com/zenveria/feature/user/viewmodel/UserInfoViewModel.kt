/*
 * Turns one changed field of a UserModel into a map, sends it through the user API's editUser, and
 * reports the outcome on a LiveData. toChangeString(type) builds the change as JSON, which Gson's
 * JsonParser turns into the request map. On success or failure an UpdateResult carrying the same
 * type is posted.
 */
package com.zenveria.feature.user.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonParser
import com.zenveria.common.base.BaseViewModel
import com.zenveria.common.network.RetrofitManager
import com.zenveria.common.storage.model.UserModel

/** Saves one profile field on the server; the result names the change and whether it was kept. */
class UserInfoViewModel : BaseViewModel() {

    data class UpdateResult(val requestResult: Boolean, val requestType: Int)

    private val userAllInfoUpdateResult = MutableLiveData<UpdateResult>()

    fun getUserAllInfoUpdateResult(): LiveData<UpdateResult> = userAllInfoUpdateResult

    fun userAllInfoUpdate(user: UserModel, type: Int) {
        // toChangeString must yield a JSON object; other text makes parseString or asJsonObject
        // throw before any request is sent.
        val change = JsonParser.parseString(user.toChangeString(type)).asJsonObject.asMap()
        launchOnlyResult({ RetrofitManager.getInstance().apiUser().editUser(change) },
            { userAllInfoUpdateResult.value = UpdateResult(true, type) },
            { userAllInfoUpdateResult.value = UpdateResult(false, type) })
    }
}
