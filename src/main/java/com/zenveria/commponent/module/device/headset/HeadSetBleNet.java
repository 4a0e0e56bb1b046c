/*
 * Thin wrapper over the headset endpoints of the shared Retrofit client. Each method starts one
 * request, runs it through NetworkScheduler's transformer and subscribes the caller's
 * BaseObserver, which then receives the result or the error.
 */
package com.zenveria.commponent.module.device.headset;

import com.zenveria.common.network.BaseObserver;
import com.zenveria.common.network.NetworkScheduler;
import com.zenveria.common.network.RetrofitManager;
import com.zenveria.common.network.entity.headset.HeadSetDeviceInfo;

import java.util.List;

/**
 * Requests for the headsets bound to the account, delivered on the main thread.
 */
public class HeadSetBleNet {

    /**
     * The request is sent when the observer subscribes, and nothing is returned here that could
     * cancel it.
     */
    public void getRecordDeviceList(BaseObserver<List<HeadSetDeviceInfo>> observer) {
        RetrofitManager.Companion.getInstance().apiHeadset().getRecordDeviceList()
                .compose(NetworkScheduler.INSTANCE.compose())
                .subscribe(observer);
    }

    public void bindHeadSetDevice(HeadSetDeviceInfo info, BaseObserver<HeadSetDeviceInfo> observer) {
        RetrofitManager.Companion.getInstance().apiHeadset().bindHeadSetDevice(info)
                .compose(NetworkScheduler.INSTANCE.compose())
                .subscribe(observer);
    }

    /**
     * Unbinding is keyed by the serial text alone, and the reply reaches the observer as a plain
     * Object.
     */
    public void unBoundHeadSetDevice(String sn, BaseObserver<Object> observer) {
        RetrofitManager.Companion.getInstance().apiHeadset().unBoundHeadSetDevice(sn)
                .compose(NetworkScheduler.INSTANCE.compose())
                .subscribe(observer);
    }
}
