/*
 * Presenter for FriendHomeActivity: it keeps the activity in view between attachView and
 * detachView and launches each request in one MainScope, so results are handled on the main
 * thread. detachView cancels that scope, so this instance starts no work afterwards and a new
 * presenter is needed. Fetched data goes to FriendTypeCastTool: the home list through saveHomeList
 * and a member's full data through saveUserAllData. startForNavigation and editFriendAttention
 * then read from that cache instead of asking the server again.
 */
package com.zenveria.health.module.friend.ui

import android.content.Intent
import android.net.Uri
import com.zenveria.common.log.LogUtils
import com.zenveria.common.network.RetrofitManager
import com.zenveria.common.network.entity.friend.FamilyMemberModel
import com.zenveria.common.storage.UserDao
import com.zenveria.common.utils.StringUtils
import com.zenveria.common.utils.ToastUtils
import com.zenveria.common.work.FriendTypeCastTool
import com.zenveria.health.R
import com.zenveria.health.module.friend.tool.FriendEditTool
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Loads the friends home data for FriendHomeActivity (list, a member's details and location,
 * pending applications), keeps it in FriendTypeCastTool and calls the view back while attached.
 */
class FriendsHomePresent {
    /**
     * Callbacks go through view?. or a null check, so results that arrive with no view attached
     * are dropped.
     */
    private var view: FriendHomeActivity? = null
    private val scope = MainScope()
    /**
     * A getter, so the API object is taken from RetrofitManager on each use.
     */
    private val api get() = RetrofitManager.getInstance().apiFriend()

    fun attachView(activity: FriendHomeActivity) {
        view = activity
    }

    fun detachView() {
        view = null
        scope.cancel()
    }

    fun checkNewFriend() {
        scope.launch {
            try {
                val result = api.getApplyList()
                // The view learns only whether any application is waiting; a null or empty list
                // counts as none.
                if (result.isSuccess) view?.refreshUserNewFriend(!result.data().isNullOrEmpty())
            } catch (e: Exception) {
                LogUtils.e(TAG, "checkNewFriend: $e")
            }
        }
    }

    /** Reloads the list (and so every member's last location time), then runs block. */
    fun refreshUserLocationStamp(block: () -> Unit) {
        loadHomeList(block)
    }

    fun refreshUserBasicHeadAdapter() {
        loadHomeList {}
    }

    /**
     * block runs after the request whether it succeeded, failed or threw, but only while a view is
     * attached.
     */
    private fun loadHomeList(block: () -> Unit) {
        scope.launch {
            try {
                val result = api.getFriendHome()
                if (result.isSuccess) {
                    val list = result.data().friendList
                    FriendTypeCastTool.saveHomeList(list)
                    view?.refreshUserHeadRecycler(list)
                }
            } catch (e: Exception) {
                LogUtils.e(TAG, "loadHomeList: $e")
            }
            if (view != null) block()
        }
    }

    fun refreshMyUserDataView(activity: FriendHomeActivity) {
        // A missing or non-numeric uid loads nothing. The user's own data is loaded with pos 0.
        val uid = UserDao.getUid()?.toLongOrNull() ?: return
        refreshUserAllDataView(activity, 0, uid)
    }

    /** pos only tells the user (0) from a friend; the own row is recognised by id. */
    fun refreshUserAllDataView(activity: FriendHomeActivity, pos: Int, userId: Long) {
        scope.launch {
            try {
                val result = api.getFriendUserAllData(userId)
                if (!result.isSuccess) {
                    ToastUtils.showToast(result.msg ?: StringUtils.getString(R.string.tip_1026_1))
                    return@launch
                }
                val bean = result.data()
                // The data is cached before the view check, so the cache is filled even when no
                // view is attached.
                FriendTypeCastTool.saveUserAllData(userId, bean)
                val target = view ?: return@launch
                // Ownership is decided by comparing the id as text, which is why pos plays no part
                // here.
                val isMe = UserDao.getUid() == userId.toString()
                target.refreshUserFragment(isMe, bean)
                target.refreshMapMark(bean.locationVo, bean.friendUserBasicData?.userAvatar)
            } catch (e: Exception) {
                LogUtils.e(TAG, "refreshUserAllDataView($pos, $userId): $e")
                ToastUtils.showToast(StringUtils.getString(R.string.tip_1026_1))
            }
        }
    }

    /** Opens a navigation app on the member's last known location. */
    fun startForNavigation(activity: FriendHomeActivity, userId: Long) {
        // Only the cached data is read. A member whose full data was never loaded through
        // refreshUserAllDataView gets the no-location toast.
        val location = FriendTypeCastTool.idFindFriendUserAllData(userId)?.locationVo
        if (location == null) {
            ToastUtils.showToast(StringUtils.getString(R.string.friend_no_location))
            return
        }
        // The same point is both the map centre and the query. For example, latitude 22.5 and
        // longitude 114.1 give "geo:22.5,114.1?q=22.5,114.1".
        val geo = "geo:${location.latitude},${location.longitude}?q=${location.latitude},${location.longitude}"
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(geo))
        // With no app to handle a geo URI, a toast is shown instead of starting an activity that
        // would fail.
        if (intent.resolveActivity(activity.packageManager) != null) {
            activity.startActivity(intent)
        } else {
            ToastUtils.showToast(StringUtils.getString(R.string.friend_no_navigation_app))
        }
    }

    /** Saves the member's new sharing permissions, then reloads that member. */
    fun editFriendAttention(activity: FriendHomeActivity, model: FamilyMemberModel) {
        FriendEditTool.editPermission(model, activity) { success, _ ->
            val userId = model.userId?.toLongOrNull()
            if (success && userId != null) {
                // The cached permissions are updated in place, then the member's full data is
                // reloaded with pos 1, the friend case.
                FriendTypeCastTool.idFindHomeBeanBasicInfo(userId)?.dataFunctionIds = model.dataFunctionIds
                refreshUserAllDataView(activity, 1, userId)
            }
        }
    }

    companion object {
        private const val TAG = "FriendsHomePresent"
    }
}
