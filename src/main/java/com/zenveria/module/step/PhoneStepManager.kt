/*
 * Keeps the phone's step count for the current day from the step counter sensor. Each sensor event
 * stores the day, a baseline total and today's count, which is the total minus the baseline, in
 * SPUtils. getTodayStep returns that count only while the stored day is today, and 0 otherwise.
 * startRecordStep registers the listener once, and isRecording stays false if there is no sensor
 * or registration fails, so a later call tries again.
 */
package com.zenveria.module.step

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.zenveria.common.log.LogUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Description: 手机计步。用系统计步传感器（开机累计值）记录当天步数，按天保存
 */
object PhoneStepManager : SensorEventListener {

    private const val TAG = "PhoneStepManager"
    private const val KEY_DATE = "phone_step_date"
    private const val KEY_BASE = "phone_step_base"
    private const val KEY_TODAY = "phone_step_today"

    private var isRecording = false

    fun startRecordStep() {
        if (isRecording) return
        val sensorManager = Utils.getApp().getSystemService(Context.SENSOR_SERVICE) as? SensorManager
        val sensor = sensorManager?.getDefaultSensor(Sensor.TYPE_STEP_COUNTER)
        if (sensor == null) {
            LogUtils.w(TAG, "no step counter sensor")
            return
        }
        // isRecording takes registerListener's result, so a refused registration leaves the guard
        // open.
        isRecording = sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL)
        LogUtils.i(TAG, "startRecordStep $isRecording")
    }

    /** 今天记录的步数 */
    fun getTodayStep(): Int {
        return if (SPUtils.getInstance().getString(KEY_DATE) == today()) SPUtils.getInstance().getInt(KEY_TODAY, 0) else 0
    }

    override fun onSensorChanged(event: SensorEvent) {
        val total = event.values[0].toInt()
        val sp = SPUtils.getInstance()
        val day = today()
        var base = sp.getInt(KEY_BASE, -1)
        // A new day, or a reboot that reset the counter, starts a new baseline.
        if (sp.getString(KEY_DATE) != day || base < 0 || total < base) {
            // On the same day the stored count is kept. For example, 30 stored and a counter at 50
            // after a reboot give a base of 20, so today stays 30 and grows from there. On a new
            // day the base equals the total, so the count starts at 0.
            base = total - (if (sp.getString(KEY_DATE) == day) sp.getInt(KEY_TODAY, 0) else 0)
            sp.put(KEY_DATE, day)
            sp.put(KEY_BASE, base)
        }
        sp.put(KEY_TODAY, total - base)
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    private fun today(): String = SimpleDateFormat("yyyyMMdd", Locale.US).format(Date())
}
