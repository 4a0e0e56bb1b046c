package com.zenveria.health.view.home.viewmodel

import com.zenveria.common.log.LogUtils
import com.zenveria.commponent.ServiceManager
import com.zenveria.commponent.module.data.HealthConfig
import com.zenveria.commponent.module.data.HealthData
import com.zenveria.commponent.module.data.HiDataManager
import java.util.Calendar

/**
 * The home page's reads of the local health database, and the server downloads that fill it.
 * A card shows the records of the latest day that has any; the step ring shows today's.
 */
class HomeProxy {
    private val TAG = "HomeProxy"

    suspend fun loadStepData(): List<HealthData> {
        val start = dayStart(System.currentTimeMillis())
        return query(HealthConfig.Builder(STEP, start, start + DAY - 1).build())
    }

    /** Fetches the last week of one type from the server when none of it is stored locally. */
    suspend fun downloadOssData(dataType: Int) {
        if (dataType < 0) {
            return
        }
        val end = System.currentTimeMillis()
        val start = dayStart(end) - 6 * DAY
        if (query(HealthConfig.Builder(dataType, start, end).build()).isNotEmpty()) {
            return
        }
        try {
            ServiceManager.getHealthDataService().downloadOssData(start, end, dataType)
        } catch (e: Exception) {
            LogUtils.e(TAG, "downloadOssData $dataType: ${e.message}")
        }
    }

    suspend fun loadHealthData(cardType: Int, dataType: Int): List<HealthData> {
        return when (cardType) {
            0 -> loadSportData()
            12 -> emptyList()
            128 -> loadLastDay(PRESSURE)
            else -> if (dataType < 0) emptyList() else loadLastDay(dataType)
        }
    }

    /** Today's workouts as records: time the start, value the distance in km. */
    private fun loadSportData(): List<HealthData> {
        val start = dayStart(System.currentTimeMillis())
        return HiDataManager.querySportData(start, start + DAY - 1).sortedByDescending { it.startTime }.map {
            HealthData(0, it.startTime, it.mac, HiDataManager.sportValue(it, "distance")).apply {
                putOtherValue("sportType", it.sportType)
                putOtherValue("duration", HiDataManager.sportValue(it, "duration"))
                putOtherValue("kcal", HiDataManager.sportValue(it, "kcal"))
            }
        }
    }

    /** The records of the latest day holding this type, newest first. */
    private suspend fun loadLastDay(dataType: Int): List<HealthData> {
        val latest = query(HealthConfig.Builder(dataType).setIsDesc(true).build()).firstOrNull() ?: return emptyList()
        val start = dayStart(latest.time)
        return query(HealthConfig.Builder(dataType, start, start + DAY - 1).setIsDesc(true).build())
    }

    private suspend fun query(config: HealthConfig): List<HealthData> {
        return try {
            ServiceManager.getHealthDataService().queryData(config).filterNotNull()
        } catch (e: Exception) {
            LogUtils.e(TAG, "query ${config.type}: ${e.message}")
            emptyList()
        }
    }

    companion object {
        private const val STEP = 10000
        private const val PRESSURE = 10006
        const val DAY = 24 * 60 * 60 * 1000L

        @JvmStatic
        fun dayStart(time: Long): Long = Calendar.getInstance().apply {
            timeInMillis = time
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }.timeInMillis
    }
}
