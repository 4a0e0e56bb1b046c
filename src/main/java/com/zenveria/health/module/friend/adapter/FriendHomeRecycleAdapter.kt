/*
 * Shows the friend list, with one selected row and a fixed footer entry. Clicking a row calls
 * setSelect, which stores selectPosition and posts GetHeadFriendListEvent saying whether the
 * selected entry is the current user. The click then runs itemClickInvoker and rebinds every row,
 * so only the selected row shows its selector and highlight colour. The footer is built once in
 * init from the same item layout, with an add icon, and calls footClickInvoker.
 */
package com.zenveria.health.module.friend.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import com.zenveria.common.network.entity.friend.FriendHomeBean
import com.zenveria.common.storage.UserDao
import com.zenveria.common.utils.StringUtils
import com.zenveria.commonui.utils.ImageUtil
import com.zenveria.commonui.viewHolder.BaseAdapter
import com.zenveria.commonui.viewHolder.BaseViewHolder
import com.zenveria.health.R
import com.zenveria.health.databinding.ItemFriendHomeBinding
import com.zenveria.health.model.event.GetHeadFriendListEvent
import com.zenveria.health.module.friend.tool.BasicTool
import org.greenrobot.eventbus.EventBus

class FriendHomeRecycleAdapter(
    var activity: Activity,
    var itemClickInvoker: (position: Int, item: FriendHomeBean.FriendUserInfo) -> Unit,
    var footClickInvoker: () -> Unit
) : BaseAdapter<FriendHomeBean.FriendUserInfo, ItemFriendHomeBinding>(
    ItemFriendHomeBinding::inflate
) {
    init {
        val footerBinding = ItemFriendHomeBinding.inflate(LayoutInflater.from(activity))
        ImageUtil.load(activity, R.mipmap.icon_user_add, footerBinding.ivHead)
        // INVISIBLE keeps the selector's space, so the footer lines up with normal rows.
        footerBinding.ivSelector.visibility = View.INVISIBLE
        footerBinding.tvName.text = StringUtils.getString(R.string.ke_21_8_11_1)
        footerBinding.root.setOnClickListener {
            footClickInvoker()
        }
        setFooterView(footerBinding.root, -1, 0)

    }

    /**
     * Starts at 0, so the first row is shown selected before any click.
     */
    var selectPosition: Int = 0
    fun setSelect(position: Int) {
        selectPosition = position
        EventBus.getDefault().post(GetHeadFriendListEvent(isSelectMe()))
    }

    /**
     * Scans in order and returns the first index whose userId matches. With no match it returns 0,
     * which cannot be told apart from a match on the first row.
     */
    fun getPositionForId(userId: Long): Int {
        data.forEachIndexed { index, myFriendInfo ->
            if (data[index].userId == userId) {
                return index
            }
        }
        return 0

    }

    fun isSelectMe(): Boolean {
        // The uid is compared as a string with userId converted to text. Any exception, such as
        // selectPosition being outside data, is caught, and the method then returns false.
        try {
            return UserDao.getUid() == data[selectPosition].userId.toString()
        } catch (e: Exception) {

        }
        return false
    }

    override fun convert(
        holder: BaseViewHolder<ItemFriendHomeBinding>,
        item: FriendHomeBean.FriendUserInfo
    ) {
        // The position is computed once per bind and captured by the click listener below.
        val itemPosition = getItemPosition(item)
        holder.binding.apply {
            ImageUtil.load(activity, item.userAvatar, ivHead)
            tvName.text = item.userName
            root.setOnClickListener {
                setSelect(itemPosition)
                itemClickInvoker(itemPosition, item)
                // Rebinding every row is needed so the previously selected row loses its selector
                // and colour.
                notifyDataSetChanged()
            }
            if (itemPosition == selectPosition) {
                ivSelector.visibility = View.VISIBLE
                tvName.setTextColor(context.resources.getColor(R.color.color_3ede69))
            } else {
                ivSelector.visibility = View.INVISIBLE
                tvName.setTextColor(context.resources.getColor(R.color.black))

            }
            val timestamp = item.locationTimestamp
            if (timestamp != null) {
                val isOnLine = BasicTool().isFriendOnline(timestamp)
                // Row 0 never shows the online dot, even when its timestamp counts as online. An
                // item with no timestamp always has the dot hidden.
                vOnLineState.visibility = if (isOnLine && itemPosition != 0) View.VISIBLE else View.INVISIBLE
            } else {
                vOnLineState.visibility = View.INVISIBLE
            }

        }
    }
}
