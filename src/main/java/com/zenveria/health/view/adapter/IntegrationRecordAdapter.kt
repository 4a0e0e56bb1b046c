/*
 * Shows one points record per row, with the task name, its time and a signed score.
 */
package com.zenveria.health.view.adapter

import com.blankj.utilcode.util.TimeUtils
import com.zenveria.common.network.entity.user.UserIntegralRecordModel
import com.zenveria.commonui.viewHolder.BaseAdapter
import com.zenveria.commonui.viewHolder.BaseViewHolder
import com.zenveria.health.databinding.ItemIntegrationrecordBinding

/**
 * 积分记录的数据适配器
 */
class IntegrationRecordAdapter(mList: MutableList<UserIntegralRecordModel>? = null) : BaseAdapter<UserIntegralRecordModel, ItemIntegrationrecordBinding>(ItemIntegrationrecordBinding::inflate,mList){
    override fun convert(holder: BaseViewHolder<ItemIntegrationrecordBinding>,item: UserIntegralRecordModel) {
        holder.binding.tvTask.text = item.taskName
        // appTime is multiplied by 1000 because millis2String expects milliseconds.
        holder.binding.tvDate.text = TimeUtils.millis2String(item.appTime*1000,"yyyy-MM-dd HH:mm:ss")
        // Zero and positive scores get a plus sign, so 5 gives +5 and 0 gives +0, while -3 keeps
        // its own minus.
        holder.binding.tvNum.text = "${if (item.taskScore>=0) "+" else ""}${item.taskScore}"
    }
}
