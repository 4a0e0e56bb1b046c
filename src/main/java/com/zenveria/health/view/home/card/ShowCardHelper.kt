/*
 * Each public show method fills one card layout's binding from a HealthMultiItemEntity whose
 * records arrive newest first, so the first record gives the headline value and its time. Most of
 * them build a value string and a unit, then hand both to the private show. That method sets
 * title, value, unit and time, and feeds every record to the bar chart. showSleep and
 * showMenstrual set their own views, and showMenstrual reads MenstrualManager instead of the item.
 * Day bounds come from HomeProxy.dayStart, so a record counts as today's from local midnight.
 */
package com.zenveria.health.view.home.card

import android.widget.TextView
import com.zenveria.common.storage.MenstrualManager
import com.zenveria.commponent.module.data.HealthData
import com.zenveria.health.R
import com.zenveria.health.databinding.ItemHolderBsBinding
import com.zenveria.health.databinding.ItemHolderHomeColumnarBinding
import com.zenveria.health.databinding.ItemHolderMenstrualBinding
import com.zenveria.health.databinding.ItemHolderNormalBinding
import com.zenveria.health.databinding.ItemHolderSleepBinding
import com.zenveria.health.databinding.ItemHolderTemperatureBinding
import com.zenveria.health.databinding.ItemHolderValidBinding
import com.zenveria.health.util.UnitConvertUtils
import com.zenveria.health.view.home.viewmodel.HomeProxy
import com.zenveria.health.widget.HomeBarChartView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Draws the home cards that have records: the newest value with its unit and time, and the day's
 * values as bars. Distance, weight and temperature follow the user's unit settings.
 */
class ShowCardHelper {

    fun showSport(binding: ItemHolderNormalBinding, item: HealthMultiItemEntity) {
        val units = UnitConvertUtils.getInstance()
        // Sums every record, not just the newest, since each sport record holds one workout's
        // distance in km. Two workouts of 1.234 and 2.5 give 3.734, which goes through Km2Mile and
        // is printed with two decimals.
        val km = item.entity.sumOf { it.valueF }.toFloat()
        // Only a unit setting of 1 labels the figure with unit_gongli; any other setting shows
        // mile.
        val unit = binding.root.context.getString(if (units.unit == 1) R.string.unit_gongli else R.string.mile)
        show(binding.tvTitle, binding.tvValue, binding.tvUnit, binding.tvTime, binding.chartView, item,
            R.string.home_yundongjilv, format2(units.Km2Mile(km)), unit)
    }

    fun showHeart(binding: ItemHolderNormalBinding, item: HealthMultiItemEntity) {
        showNormal(binding, item, R.string.heart_rate, R.string.home_unit_bpm)
    }

    fun showWeight(binding: ItemHolderNormalBinding, item: HealthMultiItemEntity) {
        val units = UnitConvertUtils.getInstance()
        // An empty card falls back to 0 rather than a dash, so it shows whatever Kg2Lb makes of 0,
        // to one decimal.
        val latest = item.entity.firstOrNull()?.valueF?.toFloat() ?: 0f
        show(binding.tvTitle, binding.tvValue, binding.tvUnit, binding.tvTime, binding.chartView, item,
            R.string.weight_management, format1(units.Kg2Lb(latest).toDouble()), units.weightUnit)
    }

    fun showBloodPressure(binding: ItemHolderNormalBinding, item: HealthMultiItemEntity) {
        val latest = item.entity.firstOrNull()
        // Uses the newest record's valueF and its "dia" value, each cut by toInt rather than
        // rounded, so 120.6 and 80.9 read "120/80". With no record the card shows "--".
        val value = if (latest == null) "--" else "${latest.valueF.toInt()}/${latest.getOtherValueDouble("dia").toInt()}"
        show(binding.tvTitle, binding.tvValue, binding.tvUnit, binding.tvTime, binding.chartView, item,
            R.string.home_xueya, value, binding.root.context.getString(R.string.home_unit_mmhg))
    }

    fun showBloodOxygen(binding: ItemHolderNormalBinding, item: HealthMultiItemEntity) {
        showNormal(binding, item, R.string.home_xueyang, R.string.home_unit_percent)
    }

    fun showBreath(binding: ItemHolderNormalBinding, item: HealthMultiItemEntity) {
        showNormal(binding, item, R.string.tip_21_0628_liu_1, R.string.home_unit_breath)
    }

    fun showImmunity(binding: ItemHolderNormalBinding, item: HealthMultiItemEntity) {
        showNormal(binding, item, R.string.mianyili, R.string.home_unit_score)
    }

    /** A sleep record holds its minutes asleep, with "deep" and "light" minutes among its further values. */
    fun showSleep(binding: ItemHolderSleepBinding, item: HealthMultiItemEntity) {
        val context = binding.root.context
        // Minutes from all records are summed, then split into hours and the rest, so 450 becomes
        // "7h 30". The minute label goes in tvUnit.
        val total = item.entity.sumOf { it.valueF }.toInt()
        binding.tvTitle.text = context.getString(R.string.sleep)
        binding.tvValue.text = "${total / 60}h ${total % 60}"
        binding.tvUnit.text = context.getString(R.string.shuimian_fenzhong)
        binding.tvDeep.text = context.getString(R.string.home_sleep_deep, item.entity.sumOf { it.getOtherValueDouble("deep") }.toInt())
        binding.tvLight.text = context.getString(R.string.home_sleep_light, item.entity.sumOf { it.getOtherValueDouble("light") }.toInt())
        binding.tvTime.text = timeText(item.entity.firstOrNull())
    }

    fun showValid(binding: ItemHolderValidBinding, item: HealthMultiItemEntity) {
        // Like sport, this totals every record's valueF and then drops the fraction, so 12.5 and
        // 20.7 minutes show as 33.
        val minutes = item.entity.sumOf { it.valueF }
        show(binding.tvTitle, binding.tvValue, binding.tvUnit, binding.tvTime, binding.chartView, item,
            R.string.youxiaohuodong, minutes.toInt().toString(), binding.root.context.getString(R.string.home_unit_min))
    }

    fun showTemperature(binding: ItemHolderTemperatureBinding, item: HealthMultiItemEntity) {
        val units = UnitConvertUtils.getInstance()
        val latest = item.entity.firstOrNull()?.valueF?.toFloat() ?: 0f
        show(binding.tvTitle, binding.tvValue, binding.tvUnit, binding.tvTime, binding.chartView, item,
            R.string.tiwen, format1(units.toTemperature(latest).toDouble()), units.temperatureUnitText)
    }

    fun showBloodSugar(binding: ItemHolderBsBinding, item: HealthMultiItemEntity) {
        val latest = item.entity.firstOrNull()?.valueF ?: 0.0
        show(binding.tvTitle, binding.tvValue, binding.tvUnit, binding.tvTime, binding.chartView, item,
            R.string.tip_21_0427_06, format1(latest), binding.root.context.getString(R.string.home_unit_mmol))
    }

    fun showPressure(binding: ItemHolderHomeColumnarBinding, item: HealthMultiItemEntity) {
        val latest = item.entity.firstOrNull()?.valueF ?: 0.0
        // Shown as a whole number with an empty unit string.
        show(binding.tvTitle, binding.tvValue, binding.tvUnit, binding.tvTime, binding.chartView, item,
            R.string.home_pilaodu, latest.toInt().toString(), "")
    }

    /** Days to the next period, or the day of the current one, from the stored cycle. */
    fun showMenstrual(binding: ItemHolderMenstrualBinding) {
        val context = binding.root.context
        binding.tvTitle.text = context.getString(R.string.home_menstrual)
        binding.tvUnit.text = context.getString(R.string.home_unit_day)
        val data = MenstrualManager.getData()
        // Without a stored cycle, or with an interval of zero or less, the card shows "--". The
        // interval check also keeps the loop below from running forever.
        if (data == null || data.intervals <= 0) {
            binding.tvValue.text = "--"
            binding.tvTime.text = ""
            return
        }
        val today = HomeProxy.dayStart(System.currentTimeMillis())
        var start = HomeProxy.dayStart(data.lastTime)
        // Steps the last known start forward by whole cycles until the next one would begin after
        // today, leaving start on the current cycle's first day. With a 28-day interval, a last
        // start on day 0 and today on day 40, start stops at day 28. An Int times the Long DAY is
        // a Long, so the step cannot overflow Int.
        while (start + data.intervals * HomeProxy.DAY <= today) {
            start += data.intervals * HomeProxy.DAY
        }
        // Counts the days since the current cycle began; a count under len means a period is on.
        // With len 5, day 2 shows "3", the period's third day. Day 12 shows 28 - 12 = 16 days to
        // the next one.
        val day = ((today - start) / HomeProxy.DAY).toInt()
        if (day < data.len) {
            binding.tvTime.text = context.getString(R.string.home_menstrual_in)
            binding.tvValue.text = (day + 1).toString()
        } else {
            binding.tvTime.text = context.getString(R.string.home_menstrual_next)
            binding.tvValue.text = (data.intervals - day).toString()
        }
    }

    private fun showNormal(binding: ItemHolderNormalBinding, item: HealthMultiItemEntity, title: Int, unit: Int) {
        // Drops the fraction of the newest value; with no record it shows 0.
        val latest = item.entity.firstOrNull()?.valueF ?: 0.0
        show(binding.tvTitle, binding.tvValue, binding.tvUnit, binding.tvTime, binding.chartView, item,
            title, latest.toInt().toString(), binding.root.context.getString(unit))
    }

    private fun show(
        tvTitle: TextView, tvValue: TextView, tvUnit: TextView, tvTime: TextView, chart: HomeBarChartView,
        item: HealthMultiItemEntity, title: Int, value: String, unit: String
    ) {
        tvTitle.text = tvTitle.context.getString(title)
        tvValue.text = value
        tvUnit.text = unit
        // The time label comes from the newest record, the same one the value is taken from.
        tvTime.text = timeText(item.entity.firstOrNull())
        // Records come newest first; the bars run oldest to newest.
        chart.setValues(item.entity.reversed().map { it.valueF.toFloat() })
    }

    private fun timeText(data: HealthData?): String {
        if (data == null) return ""
        val today = HomeProxy.dayStart(System.currentTimeMillis())
        // A record from today, at or after local midnight, shows only its clock time. Older ones
        // also get month and day.
        val pattern = if (data.time >= today) "HH:mm" else "MM-dd HH:mm"
        return SimpleDateFormat(pattern, Locale.getDefault()).format(Date(data.time))
    }

    /**
     * Locale.ENGLISH keeps a dot as the decimal mark whatever the device language, so 3.0 prints
     * "3.0" and never "3,0"; format2 below does the same.
     */
    private fun format1(value: Double) = String.format(Locale.ENGLISH, "%.1f", value)

    private fun format2(value: Double) = String.format(Locale.ENGLISH, "%.2f", value)
}
