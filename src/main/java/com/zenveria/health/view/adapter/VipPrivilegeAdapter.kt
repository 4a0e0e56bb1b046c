/*
 * Shows each privilege item as a row: the base adapter inflates the row binding and calls convert
 * for each item, which fills in the logo and the title.
 */
package com.zenveria.health.view.adapter

import com.zenveria.common.network.entity.user.VipPrivilegeModel
import com.zenveria.commonui.utils.ImageUtil
import com.zenveria.commonui.viewHolder.BaseAdapter
import com.zenveria.commonui.viewHolder.BaseViewHolder
import com.zenveria.health.databinding.ItemVipprivilegeBinding

/**
 * Description: 权益项
 */
class VipPrivilegeAdapter constructor(mList: MutableList<VipPrivilegeModel>? = null) : BaseAdapter<VipPrivilegeModel, ItemVipprivilegeBinding>(
    ItemVipprivilegeBinding::inflate, mList) {

    override fun convert(holder: BaseViewHolder<ItemVipprivilegeBinding>, item: VipPrivilegeModel) {
        // Both views are set on every bind, because recycled rows would otherwise keep an earlier
        // item's values.
        ImageUtil.load(holder.binding.ivLogo, item.image)
        holder.binding.tvTitle.text = item.title
    }
}
