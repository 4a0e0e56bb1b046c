/*
 * initViews maps the page's type to a movement type and shows zeroed month figures. loadData then
 * fetches two things: the sport medals, for the total distance of that type, and this month's
 * movements, for the count, time and calories. The two requests run in order in one coroutine, and
 * any exception stops the rest.
 */
package com.zenveria.health.view.sport.statisticalRecords

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.zenveria.common.base.BaseActivity
import com.zenveria.common.base.BaseViewModel
import com.zenveria.common.log.LogUtils
import com.zenveria.common.network.RetrofitManager
import com.zenveria.common.network.entity.MovementModel
import com.zenveria.health.R
import com.zenveria.health.databinding.ActivityStatisticalRecordsBinding
import com.zenveria.health.util.UnitConvertUtils
import com.zenveria.health.view.home.viewmodel.HomeProxy
import com.zenveria.health.view.sport.motionRecord.MotionRecordActivity
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.Locale

/**
 * The statistics of one sport: its total distance from the server's totals, and this month's
 * workouts of it (count, time, calories). Extras: type (the sport page's type), isFromEar.
 */
class StatisticalRecordsActivity : BaseActivity<BaseViewModel, ActivityStatisticalRecordsBinding>() {
    private var movementType = 1

    override fun initViews() {
        val type = intent.getIntExtra("type", 2)
        // Uses the same mapping as StartSportActivity, where page type 2, an outdoor run, is
        // movement type 1.
        movementType = if (type == 2) 1 else type
        mBinding.mTopBar.setTitle(getString(R.string.sport_tip1))
        val units = UnitConvertUtils.getInstance()
        mBinding.tvDistanceUnit.text = getString(if (units.unit == 1) R.string.unit_gongli else R.string.mile)
        mBinding.tvRecords.setOnClickListener { startActivity(Intent(this, MotionRecordActivity::class.java)) }
        // Shows zeros until the month's reply arrives, or for good if it fails.
        showMonth(emptyList())
    }

    override fun loadData() {
        lifecycleScope.launch {
            try {
                val api = RetrofitManager.getInstance().apiUser()
                // A failed medal reply leaves the total untouched, but the month is still asked
                // for.
                val medal = api.getSportMedal()
                if (medal.isSuccess) {
                    // With no entry for this movement type the total is 0.
                    val total = medal.data?.firstOrNull { it.movementType == movementType }?.sumMovement ?: 0f
                    mBinding.tvTotalDistance.text = String.format(Locale.ENGLISH, "%.2f", UnitConvertUtils.getInstance().Km2Mile(total))
                }
                // Gives midnight on the first of this month in local time, in seconds: the hour
                // fields are cleared first, then the day is set to 1.
                val monthStart = Calendar.getInstance().apply {
                    timeInMillis = HomeProxy.dayStart(System.currentTimeMillis())
                    set(Calendar.DAY_OF_MONTH, 1)
                }.timeInMillis / 1000
                val month = api.getMovements(monthStart)
                if (month.isSuccess) {
                    // The month's reply covers every sport, so only this page's movement type is
                    // counted.
                    showMonth((month.data ?: emptyList()).filter { it.movementType == movementType })
                }
            } catch (e: Exception) {
                LogUtils.e(TAG, "statistics: ${e.message}")
            }
        }
    }

    private fun showMonth(list: List<MovementModel>) {
        // Durations are summed as seconds: 1800 and 2400 give 4200, shown as 01:10:00.
        val seconds = list.sumOf { it.duration }
        mBinding.tvCount.text = "${getString(R.string.home_sport_count)}: ${list.size}"
        mBinding.tvDuration.text = String.format(Locale.ENGLISH, "%s: %02d:%02d:%02d",
            getString(R.string.home_sport_duration), seconds / 3600, seconds / 60 % 60, seconds % 60)
        mBinding.tvKcal.text = String.format(Locale.ENGLISH, "%s: %.0f kcal",
            getString(R.string.home_sport_kcal), list.sumOf { it.kcal.toDouble() })
    }
}
