package com.zenveria.feature.user.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zenveria.common.base.BaseViewModel
import com.zenveria.common.network.RetrofitManager
import com.zenveria.common.storage.UserDao
import com.zenveria.common.storage.model.UserModel
import com.zenveria.common.utils.ToastUtils

/**
 * Sends the profile a new account set up (gender, birthday in seconds, height, weight) and marks
 * it complete (info 3), then stores the user the server returns.
 */
class UserInitViewModel : BaseViewModel() {

    private val initResult = MutableLiveData<UserModel>()

    fun getInitResult(): LiveData<UserModel> = initResult

    fun submit(gender: Int, birthday: Long, height: Int, weight: Float, failTip: String) {
        launchOnlyResult({
            RetrofitManager.getInstance().apiUser().editUser(
                mapOf("gender" to gender, "birthday" to birthday, "height" to height,
                    "weight" to weight, "info" to PROFILE_DONE)
            )
        }, {
            UserDao.saveUserByInfo(it)
            initResult.value = it
        }, {
            ToastUtils.showToast(failTip)
        })
    }

    companion object {
        const val PROFILE_DONE = 3
    }
}
