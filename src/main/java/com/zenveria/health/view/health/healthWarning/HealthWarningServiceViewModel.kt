/*
 * Keeps the health warning settings in infoLiveData for the open and closed service screens, which
 * switch to each other when openState changes. refresh publishes the stored copy at once and then
 * the server's copy. setOpen sends a changed copy to the server. Both store the server reply
 * before publishing it, so storage and screen show the same data.
 */
package com.zenveria.health.view.health.healthWarning

import androidx.lifecycle.MutableLiveData
import com.zenveria.common.base.BaseViewModel
import com.zenveria.common.network.RetrofitManager
import com.zenveria.common.network.entity.healthwarning.HealthWaring
import com.zenveria.common.network.entity.healthwarning.HealthWarningInfo
import com.zenveria.common.storage.HealthWarningDao
import java.util.Locale

/**
 * The health warning settings: read from the server and stored, and switched on or off there.
 * Switching on keeps the user's thresholds, or sets the usual ones when none are set.
 */
class HealthWarningServiceViewModel : BaseViewModel() {
    val infoLiveData = MutableLiveData<HealthWarningInfo>()

    fun refresh() {
        // With nothing stored, observers get no value until the server replies.
        HealthWarningDao.getHealthWarningInfo()?.let { infoLiveData.value = it }
        launchOnlyResult({
            RetrofitManager.getInstance().apiGuard()
                .getHealthWarning(HealthWaring((System.currentTimeMillis() / 1000).toString(), Locale.getDefault().language))
        }, {
            HealthWarningDao.saveHealthWarningInfo(it)
            infoLiveData.value = it
        })
    }

    fun setOpen(open: Boolean) {
        val info = HealthWarningDao.getHealthWarningInfo() ?: HealthWarningInfo()
        info.openState = if (open) 1 else 0
        // Defaults apply only when turning on with no maximum heart rate set (0 or less). Turning
        // off sends the stored thresholds unchanged. The published state is the server reply, not
        // info.
        if (open && info.heartRateMax <= 0) {
            info.heartRateMax = 120
            info.heartRateMin = 50
            info.systolicMax = 140
            info.diastolicMax = 90
        }
        launchOnlyResult({
            RetrofitManager.getInstance().apiGuard().editHealthWarning(info)
        }, {
            HealthWarningDao.saveHealthWarningInfo(it)
            infoLiveData.value = it
        })
    }
}
