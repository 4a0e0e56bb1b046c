/*
 * Sends app-level requests: version check, forced logout, regulations text and the app market
 * list. Each static method gets the system service from RetrofitManager, applies
 * NetworkScheduler's transformer and subscribes the caller's BaseObserver, which starts the
 * request. Results and errors arrive only through that observer.
 */
package com.zenveria.common.network.net;

import com.blankj.utilcode.util.AppUtils;
import com.zenveria.common.network.BaseObserver;
import com.zenveria.common.network.NetworkScheduler;
import com.zenveria.common.network.RetrofitManager;
import com.zenveria.common.network.api.SystemService;
import com.zenveria.common.network.entity.UpAppModel;
import com.zenveria.common.network.entity.other.RttApplicationMarketModel;

/**
 * App-level requests delivered to a BaseObserver on the main thread. Called both statically and
 * on an instance.
 */
public class SysNet {

    /**
     * Fetched anew on every call, not cached in this class.
     */
    private static SystemService api() {
        return RetrofitManager.Companion.getInstance().apiSystem();
    }

    public static void checkApk(BaseObserver<UpAppModel> observer) {
        // Sends the fixed platform "android" and this build's version code from AppUtils.
        api().checkApk("android", AppUtils.getAppVersionCode())
                .compose(NetworkScheduler.INSTANCE.compose())
                .subscribe(observer);
    }

    public static void forceUserLogout(BaseObserver<String> observer) {
        // Sends the current time as Unix seconds in text, for example "1000" for 1000999 ms.
        api().forceUserLogout(String.valueOf(System.currentTimeMillis() / 1000))
                .compose(NetworkScheduler.INSTANCE.compose())
                .subscribe(observer);
    }

    public static void getRegulations(int type, BaseObserver<String> observer) {
        // type is passed through unchecked; this class gives its values no meaning.
        api().getRegulations(type)
                .compose(NetworkScheduler.INSTANCE.compose())
                .subscribe(observer);
    }

    public static void getRttAppMarket(String timestamp, BaseObserver<RttApplicationMarketModel> observer) {
        // The timestamp string is passed through as given; the reply is RttApplicationMarketModel,
        // whose getRecords never returns null.
        api().getRttAppMarket(timestamp)
                .compose(NetworkScheduler.INSTANCE.compose())
                .subscribe(observer);
    }
}
