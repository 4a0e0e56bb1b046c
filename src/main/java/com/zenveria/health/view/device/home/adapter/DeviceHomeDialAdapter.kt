/*
 * Binds each DialModel into a watch-face row. Each row shows or hides its name label, then loads
 * the face image from the item's URL or, when there is none, a bundled default chosen by list
 * position. Rows are dimmed while no device is connected. hasConnectDevice is set from outside and
 * read each time a row is bound.
 */
package com.zenveria.health.view.device.home.adapter

import android.text.TextUtils
import android.view.View
import com.bumptech.glide.Glide
import com.zenveria.common.network.entity.device.DialModel
import com.zenveria.commonui.utils.ImageUtil
import com.zenveria.commonui.viewHolder.BaseAdapter
import com.zenveria.commonui.viewHolder.BaseViewHolder
import com.zenveria.health.R
import com.zenveria.health.databinding.ItemDeviceHomeDialBinding

class DeviceHomeDialAdapter :
    BaseAdapter<DialModel, ItemDeviceHomeDialBinding>(ItemDeviceHomeDialBinding::inflate) {
    // 是否已经有连接设备
    var hasConnectDevice = false

    override fun convert(
        holder: BaseViewHolder<ItemDeviceHomeDialBinding>,
        item: DialModel,
    ) {
        with(holder.binding) {
            // Rows are dimmed to 40% opacity while hasConnectDevice is false; the flag only takes
            // effect on rows bound after it changes.
            root.alpha = if (hasConnectDevice) 1.0f else 0.4f
            // A null or empty name hides the label instead of showing blank text.
            if (!TextUtils.isEmpty(item.name)) {
                dialName.text = item.name
                dialName.visibility = View.VISIBLE
            } else {
                dialName.visibility = View.GONE
            }
            // Rows without an image URL are forced back to full opacity, so default faces never
            // look dimmed even with no device connected.
            if (TextUtils.isEmpty(item.imgUrl)) {
                // 没有表盘图片时按位置显示默认表盘
                root.alpha = 1.0f
                // Only the first three positions have a default face; any later item without an
                // image clears what the row showed.
                when (getItemPosition(item)) {
                    0 -> {
                        ImageUtil.load(context, R.drawable.ic_default_watchface_1, dialImg)
                    }
                    1 -> {
                        ImageUtil.load(context, R.drawable.ic_default_watchface_2, dialImg)
                    }
                    2 -> {
                        ImageUtil.load(context, R.drawable.ic_default_watchface_3, dialImg)
                    }
                    else -> Glide.with(context).clear(dialImg)
                }
            } else {
                // Glide replaces any earlier request on dialImg, which keeps recycled rows from
                // showing a stale image.
                Glide.with(context).load(item.imgUrl).into(dialImg)
            }

        }
    }
}
