package com.zenveria.commponent.module.data.impl

import com.zenveria.common.log.LogUtils
import com.zenveria.common.network.RetrofitManager
import com.zenveria.common.network.entity.health.HealthDataRecord
import com.zenveria.commponent.module.data.HealthData
import kotlinx.coroutines.runBlocking

/**
 * Moves health records between the local database and the health-data server. The server keeps
 * time in seconds and the value as text; blood pressure (10002) travels as "sys,dia", the
 * diastolic value being the record's "dia".
 */
internal object HealthDataSync {
    private const val TAG = "HealthDataSync"
    private const val BLOOD_PRESSURE = 10002

    /** Blocks until the server stored the records; false when it did not. */
    fun upload(list: List<HealthData>): Boolean = runBlocking {
        try {
            val records = list.map { data ->
                HealthDataRecord().apply {
                    type = data.type
                    time = data.time / 1000
                    value = if (data.type == BLOOD_PRESSURE) {
                        "${format(data.valueF)},${format(data.getOtherValueDouble("dia"))}"
                    } else {
                        format(data.valueF)
                    }
                }
            }
            RetrofitManager.getInstance().apiHealth().uploadHealthData(records).isSuccess
        } catch (e: Exception) {
            LogUtils.e(TAG, "upload error: ${e.message}")
            false
        }
    }

    suspend fun download(startTime: Long, endTime: Long, type: Int): List<HealthData> {
        return try {
            val response = RetrofitManager.getInstance().apiHealth().queryHealthData(type, startTime / 1000, endTime / 1000)
            if (!response.isSuccess) return emptyList()
            (response.data ?: emptyList()).mapNotNull { record ->
                val parts = (record.value ?: "").split(",")
                val value = parts[0].trim().toDoubleOrNull() ?: return@mapNotNull null
                HealthData(record.type, record.time * 1000, "", value).apply {
                    if (parts.size > 1) parts[1].trim().toDoubleOrNull()?.let { putOtherValue("dia", it) }
                }
            }
        } catch (e: Exception) {
            LogUtils.e(TAG, "download error: ${e.message}")
            emptyList()
        }
    }

    private fun format(value: Double): String =
        if (value == Math.floor(value) && !value.isInfinite()) value.toLong().toString() else value.toString()
}
