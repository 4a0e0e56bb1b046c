/*
 * Binds family-member search results into add-family rows: each row loads the avatar, shows the
 * nickname and an ID line, and sets a status label from the item's status. Only status 2 gives the
 * label a working click, which passes the row's model to the constructor callback.
 */
package com.zenveria.health.view.adapter

import com.zenveria.common.network.entity.friend.FamilyMemberModel
import com.zenveria.common.utils.StringUtils
import com.zenveria.commonui.utils.ImageUtil
import com.zenveria.commonui.viewHolder.BaseAdapter
import com.zenveria.commonui.viewHolder.BaseViewHolder
import com.zenveria.health.R
import com.zenveria.health.databinding.ItemAddfamilyBinding

class FriendByIdAdapter (private val onAddFamilyInvoke:(model: FamilyMemberModel)->Unit) : BaseAdapter<FamilyMemberModel, ItemAddfamilyBinding>(ItemAddfamilyBinding::inflate){

    override fun convert(holder: BaseViewHolder<ItemAddfamilyBinding>, item: FamilyMemberModel) {
        holder.binding.apply {
            ImageUtil.load(context,item.avatar,ivAvatar)
            tvName.text = item.nickname
            tvId.text = String.format("ID：%s",item.userId)

            // Statuses 0 and 1 set a do-nothing listener, so a recycled holder that last showed a
            // status-2 row no longer fires the callback.
            when(item.status){
                0->{//邀请中
                    tvStatus.setOnClickListener {

                    }
                    tvStatus.text = StringUtils.getString(R.string.tip_21_0712_)
                }
                1->{//已是亲友
                    tvStatus.setOnClickListener {

                    }
                    tvStatus.text = StringUtils.getString(R.string.qinyou_yitianjia)
                }
                2->{//可邀请
                    tvStatus.setOnClickListener {
                        onAddFamilyInvoke.invoke(item)
                    }
                    tvStatus.text = StringUtils.getString(R.string.contact_tianjia)
                }
            }
        }
    }
}
