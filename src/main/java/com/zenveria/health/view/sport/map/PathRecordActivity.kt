/*
 * loadData reads the syncId extra and looks the workout up on an IO thread. If it is found, show
 * fills the text views and hands the track's coordinates to pathView. A missing extra or record
 * leaves the screen showing only its title.
 */
package com.zenveria.health.view.sport.map

import androidx.lifecycle.lifecycleScope
import com.google.gson.JsonParser
import com.zenveria.common.base.BaseActivity
import com.zenveria.common.base.BaseViewModel
import com.zenveria.commponent.module.data.HiDataManager
import com.zenveria.commponent.module.data.SportData
import com.zenveria.health.R
import com.zenveria.health.databinding.ActivityPathRecordBinding
import com.zenveria.health.util.UnitConvertUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Locale

/**
 * One workout's path and figures, from the local record the server entry names. Extras:
 * movementType and syncId ("<mac>_<start ms>"). The map is drawn by PathView in its place.
 */
class PathRecordActivity : BaseActivity<BaseViewModel, ActivityPathRecordBinding>() {

    override fun initViews() {
        mBinding.mTopBar.setTitle(getString(R.string.home_yundongjilv))
    }

    override fun loadData() {
        val syncId = intent.getStringExtra("syncId") ?: return
        lifecycleScope.launch {
            // The database lookup runs off the main thread, and show then runs back on the main
            // thread that lifecycleScope uses.
            val sport = withContext(Dispatchers.IO) { HiDataManager.querySport(syncId) } ?: return@launch
            show(sport)
        }
    }

    private fun show(sport: SportData) {
        val units = UnitConvertUtils.getInstance()
        // Values are fetched under "distance", "duration" and "kcal", the keys StartSportActivity
        // writes.
        val km = HiDataManager.sportValue(sport, "distance").toFloat()
        val seconds = HiDataManager.sportValue(sport, "duration").toLong()
        mBinding.tvDistance.text = String.format(Locale.ENGLISH, "%.2f %s", units.Km2Mile(km),
            getString(if (units.unit == 1) R.string.unit_gongli else R.string.mile))
        mBinding.tvDuration.text = String.format(Locale.ENGLISH, "%s %02d:%02d:%02d",
            getString(R.string.home_sport_duration), seconds / 3600, seconds / 60 % 60, seconds % 60)
        mBinding.tvKcal.text = String.format(Locale.ENGLISH, "%s %.0f kcal",
            getString(R.string.home_sport_kcal), HiDataManager.sportValue(sport, "kcal"))
        val points = track(sport)
        mBinding.tvPoints.text = "${getString(R.string.home_sport_points)} ${points.size}"
        mBinding.pathView.setPoints(points)
    }

    private fun track(sport: SportData): List<DoubleArray> = try {
        // Keeps latitude and longitude from each [lat, lon, time] point and drops the time. Null
        // data parses as an empty object, and a missing "track" array gives an empty list.
        JsonParser.parseString(sport.data ?: "{}").asJsonObject.getAsJsonArray("track")
            ?.map { p -> p.asJsonArray.let { doubleArrayOf(it[0].asDouble, it[1].asDouble) } } ?: emptyList()
    } catch (e: Exception) {
        // Malformed JSON or a point with too few entries drops the whole path, not just that
        // point.
        emptyList()
    }
}
