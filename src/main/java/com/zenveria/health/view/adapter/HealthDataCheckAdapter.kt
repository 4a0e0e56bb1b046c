/*
 * Turns health check-time entries into one line of text per row, taking the measurement label from
 * healthType and the sentence form from is7day(). When is7day() is false, the label is put into
 * the health_report_tips2 template. When it is true, the label, the measure-time text and the
 * formatted item time are joined in that order. getTime does the timestamp formatting for the
 * second form.
 */
package com.zenveria.health.view.adapter

import com.zenveria.common.network.entity.BasicRequest
import com.zenveria.common.utils.DateUtil
import com.zenveria.common.utils.StringUtils
import com.zenveria.commonui.viewHolder.BaseAdapter
import com.zenveria.commonui.viewHolder.BaseViewHolder
import com.zenveria.health.R
import com.zenveria.health.databinding.ItemHealthCheckTimeBinding

class HealthDataCheckAdapter(list: MutableList<BasicRequest.HealthCheckTime>? = null) : BaseAdapter<BasicRequest.HealthCheckTime, ItemHealthCheckTimeBinding>(ItemHealthCheckTimeBinding::inflate,list){
    override fun convert(
        holder: BaseViewHolder<ItemHealthCheckTimeBinding>,
        item: BasicRequest.HealthCheckTime
    ) {
        // Codes 10001, 10003 and 10005 pick the heart_rate, blood_oxygen and sleep labels, and the
        // three branches differ only in that label.
        when (item.healthType) {
            10001 -> {
                if(!item.is7day()){
                    holder.binding.tvHealthCheckTime.text = StringUtils.getString(R.string.health_report_tips2, StringUtils.getString(R.string.heart_rate))
                }else{
                    // The three strings are joined with no separator added here, so any spacing
                    // has to come from the resource strings themselves.
                    holder.binding.tvHealthCheckTime.text =
                        StringUtils.getString(R.string.heart_rate)+StringUtils.getString(R.string.health_report_measure_time)+getTime(item.time)
                }

            }
            10003 -> {
                if(!item.is7day()){
                    holder.binding.tvHealthCheckTime.text = StringUtils.getString(R.string.health_report_tips2, StringUtils.getString(R.string.blood_oxygen))
                }else{
                    holder.binding.tvHealthCheckTime.text =
                        StringUtils.getString(R.string.blood_oxygen)+StringUtils.getString(R.string.health_report_measure_time)+getTime(item.time)
                }
            }
            10005 -> {
                if(!item.is7day()){
                    holder.binding.tvHealthCheckTime.text = StringUtils.getString(R.string.health_report_tips2, StringUtils.getString(R.string.sleep))
                }else{
                    holder.binding.tvHealthCheckTime.text =
                        StringUtils.getString(R.string.sleep)+StringUtils.getString(R.string.health_report_measure_time)+getTime(item.time)
                }
            }
        }
    }

    /**
     * time is in milliseconds, as HealthReportDialog reads it, formatted as "yyyy-MM-dd HH:mm:ss".
     */
    fun getTime(time:Long):String{
        return DateUtil.toString(time,"yyyy-MM-dd HH:mm:ss")
    }
}
