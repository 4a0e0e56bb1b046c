/*
 * Singleton that uploads the user's location to the friend API. startLocation subscribes it to
 * EventBus and starts the location util instance keyed by LOCATION_TYPE. Each LocationEvent of
 * that type received while a user is logged in becomes one upload on an IO coroutine. stopLocation
 * undoes both steps in reverse order.
 */
package com.zenveria.commponent.module.friends

import com.zenveria.common.log.LogUtils
import com.zenveria.common.network.RetrofitManager
import com.zenveria.common.storage.UserDao
import com.zenveria.health.model.event.LocationEvent
import com.zenveria.health.util.aMap.AMapLocationUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Background location upload for the friends feature: every fix of its own location request is
 * sent to the server (WGS-84, seconds) while a user is signed in.
 */
class FriendHomeManager private constructor() {
    /**
     * SupervisorJob keeps the scope usable after a failed child. The scope is never cancelled, so
     * it lives as long as the singleton.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    fun startLocation() {
        // The check avoids EventBus's error for registering the same subscriber twice when
        // startLocation is called again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        AMapLocationUtil.getInstance(LOCATION_TYPE).startLocation()
    }

    fun stopLocation() {
        AMapLocationUtil.getInstance(LOCATION_TYPE).stopLocation()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onLocationEvent(event: LocationEvent) {
        // Events from other location requests share the LocationEvent type, so they are dropped
        // here, as are all events while nobody is logged in.
        if (event.mapType != LOCATION_TYPE || !UserDao.hasLogin()) return
        // The timestamp goes from milliseconds to seconds by integer division, so 12,345,678
        // becomes 12,345.
        val body = mapOf<String, Any?>(
            "latitude" to event.latitude,
            "longitude" to event.longitude,
            "timestamp" to event.time / 1000
        )
        scope.launch {
            try {
                val result = RetrofitManager.getInstance().apiFriend().uploadLocation(body)
                if (!result.isSuccess) LogUtils.e(TAG, "upload location: ${result.msg}")
            } catch (e: Exception) {
                LogUtils.e(TAG, "upload location failed: $e")
            }
        }
    }

    companion object {
        private const val TAG = "FriendHomeManager"
        const val LOCATION_TYPE = "friendLocation"
        private val INSTANCE by lazy { FriendHomeManager() }

        fun getInstance(): FriendHomeManager = INSTANCE
    }
}
