/*
 * Shows ad items as images with rounded corners. The base adapter inflates each row, and convert
 * only loads the item's image, with no text or click handling bound here.
 */
package com.zenveria.health.view.adapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.zenveria.common.network.entity.AdModel
import com.zenveria.commonui.utils.UIHelper
import com.zenveria.commonui.viewHolder.BaseAdapter
import com.zenveria.commonui.viewHolder.BaseViewHolder
import com.zenveria.health.databinding.ItemWondelfulBinding

class WonderFulAdapter :
    BaseAdapter<AdModel, ItemWondelfulBinding>(ItemWondelfulBinding::inflate) {
    override fun convert(holder: BaseViewHolder<ItemWondelfulBinding>, item: AdModel) {
        // The 12 dp radius is converted to pixels for the current screen before Glide rounds the
        // corners of the loaded bitmap.
        Glide.with(context).load(item.img).apply(
            RequestOptions().transform(
                RoundedCorners(UIHelper.dp2px(12f))
            )
        ).into(holder.binding.ivWonderful)
    }
}
