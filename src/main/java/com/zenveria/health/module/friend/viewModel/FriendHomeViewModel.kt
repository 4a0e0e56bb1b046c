/*
 * Fetches the friends home list through launchOnlyResult, caches it with
 * FriendTypeCastTool.saveHomeList and then publishes it in friendHomeLiveData. Observers are
 * notified only after the cache already holds the list.
 */
package com.zenveria.health.module.friend.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zenveria.common.base.BaseViewModel
import com.zenveria.common.network.RetrofitManager
import com.zenveria.common.network.entity.friend.FriendHomeBean
import com.zenveria.common.work.FriendTypeCastTool

/** Loads the friends home list (the user first) and keeps it in FriendTypeCastTool. */
class FriendHomeViewModel : BaseViewModel() {
    private val _friendHomeLiveData = MutableLiveData<List<FriendHomeBean.FriendUserInfo>>()
    /**
     * Read-only view of the mutable data, so only this model can post new lists.
     */
    val friendHomeLiveData: LiveData<List<FriendHomeBean.FriendUserInfo>> = _friendHomeLiveData

    fun requestFriendBasic() {
        launchOnlyResult({ RetrofitManager.getInstance().apiFriend().getFriendHome() }, { home ->
            val list = home.friendList
            FriendTypeCastTool.saveHomeList(list)
            _friendHomeLiveData.value = list
        })
    }
}
