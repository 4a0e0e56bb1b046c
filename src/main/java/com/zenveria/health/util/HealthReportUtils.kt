package com.zenveria.health.util

import com.zenveria.common.base.BaseCallback
import com.zenveria.common.log.LogUtils
import com.zenveria.common.network.entity.BasicRequest
import com.zenveria.commponent.ServiceManager
import com.zenveria.commponent.module.data.HealthConfig
import com.zenveria.commponent.module.data.HealthData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Gathers the latest measurement of each health type for the report: its value as the report
 * page reads it ("sys,dia" for blood pressure, minutes for sleep), its time in ms, whether it was
 * taken by the watch's all-day monitoring (the record's "is24") and whether it lies within the
 * last 7 days. Heart rate, blood oxygen and sleep are listed even when never measured.
 */
object HealthReportUtils {
    private const val TAG = "HealthReportUtils"
    private const val DAY = 24 * 60 * 60 * 1000L
    private val TYPES = intArrayOf(10001, 10002, 10003, 10004, 10005, 10006, 10007, 10008, 10009, 10010)
    private val ALWAYS_LISTED = setOf(10001, 10003, 10005)

    fun queryData(callback: BaseCallback<ArrayList<BasicRequest.HealthCheckTime>>) {
        MainScope().launch {
            val list = withContext(Dispatchers.IO) { collect() }
            callback.callback(0, list)
        }
    }

    private suspend fun collect(): ArrayList<BasicRequest.HealthCheckTime> {
        val result = ArrayList<BasicRequest.HealthCheckTime>()
        val now = System.currentTimeMillis()
        for (type in TYPES) {
            val latest = try {
                ServiceManager.getHealthDataService()
                    .queryData(HealthConfig.Builder(type).setEndTime(now).setIsDesc(true).build())
                    .filterNotNull().firstOrNull()
            } catch (e: Exception) {
                LogUtils.e(TAG, "query $type: ${e.message}")
                null
            }
            if (latest == null) {
                if (type in ALWAYS_LISTED) {
                    result.add(BasicRequest.HealthCheckTime(type, false, false, "", 0))
                }
                continue
            }
            val is7day = now - latest.time <= 7 * DAY
            result.add(BasicRequest.HealthCheckTime(type, isAllDay(latest), is7day, dataOf(type, latest), latest.time))
        }
        return result
    }

    private fun isAllDay(data: HealthData): Boolean {
        val value = data.getOtherValueString("is24")
        return value == "1" || value == "true"
    }

    private fun dataOf(type: Int, data: HealthData): String = when (type) {
        10002 -> "${data.valueF.toInt()},${data.getOtherValueDouble("dia").toInt()}"
        10001, 10003, 10005, 10008, 10009, 10010 -> data.valueF.toInt().toString()
        else -> String.format(java.util.Locale.ENGLISH, "%.1f", data.valueF)
    }
}
