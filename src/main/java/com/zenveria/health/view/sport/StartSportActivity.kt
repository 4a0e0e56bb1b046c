/*
 * Recording starts in initViews. GPS updates arrive on the main looper and extend track and
 * distanceMeters, while a one-second ticker redraws duration, distance and calories. endSport runs
 * once: it stops both, packs the figures and the track into a JSON detail string, then saves and
 * uploads a SportData. Last, it signals the record list and closes, and PathRecordActivity later
 * reads the same JSON keys back.
 */
package com.zenveria.health.view.sport

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.PermissionUtils
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.zenveria.common.GlobalLiveDataManager
import com.zenveria.common.base.BaseActivity
import com.zenveria.common.base.BaseViewModel
import com.zenveria.common.log.LogUtils
import com.zenveria.common.storage.UserDao
import com.zenveria.commponent.ServiceManager
import com.zenveria.commponent.module.data.SportData
import com.zenveria.health.R
import com.zenveria.health.databinding.ActivityStartSportBinding
import com.zenveria.health.util.UnitConvertUtils
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * A workout recorded on the phone: the GPS fixes make its path and distance, the clock its
 * duration, the user's weight its calories. Ending it saves it as the phone's SportData and
 * uploads it. Extra "type": the sport page's type (2 outdoor run, counted as movement type 1).
 */
class StartSportActivity : BaseActivity<BaseViewModel, ActivityStartSportBinding>(), LocationListener {
    private val handler = Handler(Looper.getMainLooper())
    private val track = ArrayList<Location>()
    private var startTime = 0L
    private var distanceMeters = 0.0
    /**
     * Holds the type as passed in; only the stored sportType maps 2 to 1.
     */
    private var type = 2
    /**
     * Set once by endSport; fixes that arrive after it are dropped.
     */
    private var ended = false
    private lateinit var locationManager: LocationManager

    private val ticker = object : Runnable {
        override fun run() {
            showFigures()
            // Reposts itself every second until endSport or onDestroy removes it.
            handler.postDelayed(this, 1000)
        }
    }

    override fun initViews() {
        type = intent.getIntExtra("type", 2)
        startTime = System.currentTimeMillis()
        locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        mBinding.tvDistanceUnit.text = getString(if (UnitConvertUtils.getInstance().unit == 1) R.string.unit_gongli else R.string.mile)
        mBinding.btnEnd.setOnClickListener { endSport() }
        startLocation()
        handler.post(ticker)
    }

    @SuppressLint("MissingPermission")
    private fun startLocation() {
        // Without fine location the workout still runs on the clock, but distance and calories
        // stay 0.
        if (!PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            LogUtils.e(TAG, "no location permission, the path stays empty")
            return
        }
        // Asks for fixes at most every second with no minimum distance, delivered on the main
        // looper, so track and distanceMeters are only touched on the main thread.
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000L, 0f, this, Looper.getMainLooper())
    }

    override fun onLocationChanged(location: Location) {
        if (ended) return
        // Distance grows by the straight line from the previous fix, so the first fix adds
        // nothing.
        track.lastOrNull()?.let { distanceMeters += it.distanceTo(location) }
        // A copy of the fix is kept rather than the object the provider passed in.
        track.add(Location(location))
        showFigures()
    }

    private fun durationSeconds(): Long = (System.currentTimeMillis() - startTime) / 1000

    private fun km(): Float = (distanceMeters / 1000).toFloat()

    /** Running burns about 1.036 kcal per kg of weight per km. */
    private fun kcal(): Float = (UserDao.getWeight().takeIf { it > 0 } ?: 60f) * km() * 1.036f

    private fun showFigures() {
        val seconds = durationSeconds()
        // 3725 seconds reads 01:02:05, and hours are not capped at 24.
        mBinding.tvDuration.text = String.format(Locale.ENGLISH, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
        mBinding.tvDistance.text = String.format(Locale.ENGLISH, "%.2f", UnitConvertUtils.getInstance().Km2Mile(km()))
        // A weight of 70 kg over 5 km gives 70 × 5 × 1.036 = 362.6, shown as "363 kcal". A stored
        // weight of 0 or less counts as 60 kg.
        mBinding.tvKcal.text = String.format(Locale.ENGLISH, "%.0f kcal", kcal())
    }

    fun getTrack(): List<Location> = track

    private fun endSport() {
        // Guards against a second tap while the save is still running.
        if (ended) return
        ended = true
        // Stopping the ticker and the GPS first freezes the figures that go into the record.
        handler.removeCallbacks(ticker)
        locationManager.removeUpdates(this)
        val points = JsonArray()
        for (location in track) {
            // Each point is [latitude, longitude, time in ms]; readers take index 0 and 1 as the
            // coordinates.
            points.add(JsonArray().apply {
                add(location.latitude)
                add(location.longitude)
                add(location.time)
            })
        }
        val detail = JsonObject().apply {
            addProperty("distance", km())
            addProperty("kcal", kcal())
            addProperty("duration", durationSeconds())
            addProperty("step", 0)
            add("track", points)
        }
        val sport = SportData().apply {
            // An outdoor run, page type 2, is stored as sportType 1; other types pass through
            // unchanged.
            sportType = if (type == 2) 1 else type
            // Qualified because, inside apply, a bare startTime would be the SportData's own.
            startTime = this@StartSportActivity.startTime
            endTime = System.currentTimeMillis()
            mac = PHONE
            data = detail.toString()
        }
        lifecycleScope.launch {
            try {
                val service = ServiceManager.getSportDataService()
                service.save(sport)
                service.uploadDevice()
            } catch (e: Exception) {
                LogUtils.e(TAG, "save sport: ${e.message}")
            }
            // Posted even when saving failed, so the record list still refreshes and the screen
            // always closes.
            GlobalLiveDataManager.getInstance().motionRecordLiveData.postValue(true)
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacks(ticker)
        // Repeats the clean-up for a screen that closes without endSport.
        locationManager.removeUpdates(this)
    }

    companion object {
        const val PHONE = "Phone"
    }
}
