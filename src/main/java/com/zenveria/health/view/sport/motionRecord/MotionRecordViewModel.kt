package com.zenveria.health.view.sport.motionRecord

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zenveria.common.base.BaseViewModel
import com.zenveria.common.network.RetrofitManager
import com.zenveria.common.network.entity.MovementModel
import com.zenveria.health.view.home.viewmodel.HomeProxy
import java.util.Calendar

/**
 * Loads the server's workouts of one month, newest first, with the section that asked for them.
 */
class MotionRecordViewModel : BaseViewModel() {
    private val motionData = MutableLiveData<Pair<Int, List<MovementModel>>>()

    fun getMotionData(): LiveData<Pair<Int, List<MovementModel>>> = motionData

    /** sec: any time within the month, in seconds; index: the section the reply goes to. */
    fun getMotion(sec: Long, index: Int) {
        val monthStart = Calendar.getInstance().apply {
            timeInMillis = HomeProxy.dayStart(sec * 1000)
            set(Calendar.DAY_OF_MONTH, 1)
        }.timeInMillis / 1000
        launchOnlyResult({
            RetrofitManager.getInstance().apiUser().getMovements(monthStart)
        }, { list ->
            motionData.value = index to (list ?: emptyList()).sortedByDescending { it.startTime }
        })
    }
}
