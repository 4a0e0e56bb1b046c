/*
 * Gives the invite page the user id read from a scanned code and looks that user up with UserNet.
 * A found user is published in userInfoData, and a failed lookup only shows a toast.
 */
package com.zenveria.health.module.friend.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zenveria.common.base.BaseViewModel
import com.zenveria.common.network.BaseObserver
import com.zenveria.common.network.entity.friend.FamilyMemberModel
import com.zenveria.common.network.net.UserNet
import com.zenveria.common.utils.StringUtils
import com.zenveria.common.utils.ToastUtils
import com.zenveria.health.R
import com.zenveria.health.module.friend.ui.FriendAddActivity

/** Invite page: turns a scanned code into a user id and looks that user up. */
class FriendInviteViewModel : BaseViewModel() {
    private val _userInfoData = MutableLiveData<FamilyMemberModel>()
    val userInfoData: LiveData<FamilyMemberModel> = _userInfoData

    /**
     * The parsing is delegated to FriendAddActivity.getUid, so both screens read a scanned code
     * the same way.
     */
    fun getUid(scanResult: String?): String? = FriendAddActivity.getUid(scanResult)

    fun findUserInformation(uid: String) {
        UserNet().findUserInformation(uid, object : BaseObserver<FamilyMemberModel>() {
            override fun onSuccess(t: FamilyMemberModel) {
                _userInfoData.value = t
            }

            // The code and message from the server are ignored; a failure shows only the generic
            // not-found toast and leaves userInfoData unchanged.
            override fun onFail(code: Int, msg: String?) {
                ToastUtils.showToast(StringUtils.getString(R.string.no_serach_friend))
            }
        })
    }
}
