/*
 * Fills heart-rate warning history rows with the warning value and its unit, a warning-type label,
 * a fixed caption and the warning time.
 */
package com.zenveria.health.view.adapter

import com.zenveria.common.network.entity.healthwarning.HealthWaringHistoryBean
import com.zenveria.common.utils.StringUtils
import com.zenveria.common.utils.TimeUtils
import com.zenveria.commonui.viewHolder.BaseAdapter
import com.zenveria.commonui.viewHolder.BaseViewHolder
import com.zenveria.health.R
import com.zenveria.health.databinding.ItemHealthHistroyBinding

/**
 * 健康预警-阈值预警-心率历史数据适配器
 */
class HealthWarningHistoryAdapter : BaseAdapter<HealthWaringHistoryBean, ItemHealthHistroyBinding>(
    ItemHealthHistroyBinding::inflate){
    override fun convert(
        holder: BaseViewHolder<ItemHealthHistroyBinding>,
        item: HealthWaringHistoryBean
    ) {
        with(holder.binding){
            // Only rows with hearthType 1 are filled. Other rows are cleared, so a recycled holder
            // shows nothing of its last item.
            if (item.hearthType==1) {
                // The spaces are part of the shown text, and the value sits between the heart_rate
                // label and the shuimian_fenzhong unit string, so a warnValue of 120 shows the
                // label, spaces, then 120/ and the unit.
                tvWarningInfo.text = " ${StringUtils.getString(R.string.heart_rate)}   ${item.warnValue}/${StringUtils.getString(R.string.shuimian_fenzhong)}"
                // warnType 1 selects ke_21_7_31_1, and every other value, 0 included, falls to
                // ke_21_7_31_2.
                tvWarningType.text  = if (item.warnType==1) StringUtils.getString(R.string.ke_21_7_31_1) else StringUtils.getString(R.string.ke_21_7_31_2)
                tv1.text = StringUtils.getString(R.string.tip_21_0728_14)
                // warnTime is scaled by 1000 before formatting, so 90 becomes 90000.
                tvTime.text = TimeUtils.toTimeString(item.warnTime * 1000)
            } else {
                tvWarningInfo.text = ""
                tvWarningType.text = ""
                tv1.text = ""
                tvTime.text = ""
            }
        }
    }
}
