package com.zenveria.health.view.sport.motionRecord

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zenveria.common.base.BaseViewModel
import com.zenveria.common.network.RetrofitManager
import com.zenveria.common.network.entity.MovementModel
import com.zenveria.health.view.home.viewmodel.HomeProxy
import java.util.Calendar

/**
 * Loads the server's workouts of one month, newest first.
 */
class MotionRecordViewModel : BaseViewModel() {
    private val motionData = MutableLiveData<List<MovementModel>>()

    fun getMotionData(): LiveData<List<MovementModel>> = motionData

    /** sec: any time within the month, in seconds. */
    fun getMotion(sec: Long) {
        val monthStart = Calendar.getInstance().apply {
            timeInMillis = HomeProxy.dayStart(sec * 1000)
            set(Calendar.DAY_OF_MONTH, 1)
        }.timeInMillis / 1000
        launchOnlyResult({
            RetrofitManager.getInstance().apiUser().getMovements(monthStart)
        }, { list ->
            motionData.value = (list ?: emptyList()).sortedByDescending { it.startTime }
        })
    }
}
