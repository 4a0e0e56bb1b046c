package com.zenveria.common

import androidx.lifecycle.MutableLiveData
import com.zenveria.common.event.MainNavigationEvent
import com.zenveria.common.storage.model.DeviceInfoModel
import com.zenveria.common.temp.model.DeviceQrModel

/**
 * App-wide live data shared between screens: settings changes, navigation requests and device
 * prompts.
 */
class GlobalLiveDataManager private constructor() {

    companion object {
        private val sInstance by lazy { GlobalLiveDataManager() }

        fun getInstance(): GlobalLiveDataManager = sInstance
    }

    /** Distance unit of the user (1 metric, 2 imperial). */
    val unitLivedata = MutableLiveData<Int>()

    /** Temperature unit of the user (0 ℃, 1 ℉). */
    val temperatureUnitLivedata = MutableLiveData<Int>()

    /** Daily step goal. */
    val goalNumLivedata = MutableLiveData<Int>()

    /** Requests for the main screen: switch tab or open a page; each is taken once. */
    val mainNavigationLiveData = SingleLiveEvent<MainNavigationEvent>()

    /** Index of the page to show in the sport tab. */
    val sportIndexLiveData = MutableLiveData<Int>()

    /** A new motion record was saved. */
    val motionRecordLiveData = MutableLiveData<Boolean>()

    /** A scanned device that is already bound elsewhere. */
    val repeatConnectionLiveData = MutableLiveData<DeviceQrModel>()

    /** A watch whose audio Bluetooth needs pairing again. */
    val repeatBtLiveData = MutableLiveData<DeviceInfoModel>()
}
