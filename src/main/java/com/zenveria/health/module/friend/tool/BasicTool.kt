package com.zenveria.health.module.friend.tool

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.zenveria.common.network.entity.friend.FriendHomeBean
import com.zenveria.common.utils.StringUtils
import com.zenveria.common.work.FriendTypeCastTool
import com.zenveria.health.R
import com.zenveria.health.model.event.FriendStateChangeEvent
import com.zenveria.health.module.friend.ui.FamilyPermissionEditActivity
import org.greenrobot.eventbus.EventBus
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Shared display rules of the friends screens: online state, shared-section hints, the add date
 * and the nickname edit.
 */
class BasicTool {

    /** Online when the last location (seconds) is less than ONLINE_WINDOW_MS old. */
    fun isFriendOnline(locationTimestamp: Long): Boolean =
        System.currentTimeMillis() - locationTimestamp * 1000L < ONLINE_WINDOW_MS

    /** The "remind" link shows when the friend shares no section with the user. */
    fun showTipFriend(tvRemind: TextView, dataFunctionIds: String?) {
        tvRemind.visibility = if (dataFunctionIds.isNullOrEmpty()) View.VISIBLE else View.GONE
    }

    fun showAddTime(tvTime: TextView, addTimestamp: Long?) {
        if (addTimestamp == null || addTimestamp <= 0) {
            tvTime.text = ""
            return
        }
        val date = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(addTimestamp * 1000L))
        tvTime.text = StringUtils.getString(R.string.friend_add_time, date)
    }

    /** Asks for a new nickname, saves it on the server, then updates the cache and posts 335. */
    fun showEditDialog(activity: Activity?, info: FriendHomeBean.FriendUserInfo?, onChanged: (String) -> Unit) {
        if (activity == null || info == null) return
        val input = EditText(activity)
        input.setText(info.userName)
        AlertDialog.Builder(activity)
            .setTitle(R.string.friend_edit_nickname)
            .setView(input)
            .setNegativeButton(android.R.string.cancel, null)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                val name = input.text.toString().trim()
                if (name.isEmpty()) return@setPositiveButton
                FriendEditTool.editRemark(info.userId, name, activity) { success, _ ->
                    if (success) {
                        info.userName = name
                        FriendTypeCastTool.idFindHomeBeanBasicInfo(info.userId)?.userName = name
                        EventBus.getDefault().post(FriendStateChangeEvent(FriendStateChangeEvent.RENAMED, info.userId))
                        onChanged(name)
                    }
                }
            }
            .show()
    }

    /** Without the location section the address and time give way to a "not shared" text. */
    fun isHaveLocationPermission(dataFunctionIds: String?, tvAddress: TextView, tvAgo: TextView, tvRemind: TextView) {
        val ids = dataFunctionIds?.split(",") ?: emptyList()
        if (ids.contains(FamilyPermissionEditActivity.LOCATION_ID)) {
            tvAgo.visibility = View.VISIBLE
        } else {
            tvAddress.text = StringUtils.getString(R.string.friend_location_not_shared)
            tvAgo.visibility = View.GONE
            tvRemind.visibility = View.VISIBLE
        }
    }

    companion object {
        private const val ONLINE_WINDOW_MS = 30 * 60 * 1000L
    }
}
