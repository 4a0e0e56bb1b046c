package com.zenveria.commponent.module.data

import android.os.Handler
import android.os.Looper
import com.zenveria.common.base.BaseCallback
import com.zenveria.common.log.LogUtils
import com.zenveria.commponent.ServiceManager
import com.zenveria.commponent.module.data.impl.SportDataServiceImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Entry to the local health data for screens and sync: queries off the main thread with the
 * answer on it, saves, and uploads, all through the data services ServiceManager hands out.
 */
object HiDataManager {
    private const val TAG = "HiDataManager"
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val mainHandler = Handler(Looper.getMainLooper())

    /** Calls back on the main thread with code 0 and the records, or code -1 and no records. */
    fun queryData(config: HealthConfig, callback: BaseCallback<List<HealthData>>) {
        scope.launch {
            var code = 0
            val list = try {
                ServiceManager.getHealthDataService().queryData(config).filterNotNull()
            } catch (e: Exception) {
                LogUtils.e(TAG, "queryData error: ${e.message}")
                code = -1
                emptyList()
            }
            mainHandler.post { callback.callback(code, list) }
        }
    }

    fun saveData(list: List<HealthData>) {
        ServiceManager.getHealthDataService().saveData(list)
    }

    /** Uploads the records of this watch not yet on the server; blocks, so call it off the main thread. */
    fun startUpload(mac: String?) {
        if (mac.isNullOrEmpty()) return
        ServiceManager.getHealthDataService().startUpload(mac)
    }

    private fun sportService() = ServiceManager.getSportDataService() as SportDataServiceImpl

    /** Workouts that started within [start, end] (ms); blocks, so call it off the main thread. */
    fun querySportData(start: Long, end: Long): List<SportData> = sportService().querySportData(start, end)

    /** The workout of a server sync id; blocks, so call it off the main thread. */
    fun querySport(syncId: String): SportData? = sportService().querySport(syncId)

    /** A number of the workout's details JSON, such as "distance" (km), "kcal" or "duration" (s). */
    fun sportValue(sport: SportData, key: String): Double = sportService().value(sport, key)

    suspend fun execUploadDeviceSportData() {
        ServiceManager.getSportDataService().uploadDevice()
    }
}
