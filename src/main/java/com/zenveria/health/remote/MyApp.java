/*
 * Sets up the application and turns finished dial downloads and OTA transfers into dial install
 * requests. onCreate sets up logging, utilities and the router in every process. Only in the main
 * process does it load app config, install the crash handler and register with EventBus, so the
 * two subscriber methods receive events only there. Both subscribers take the event's DialModel
 * and call installDial, which sends it through BleNet and, on success, posts
 * RefreshDownloadDialListEvent so listeners can reload the dial list. The weather SDK is
 * configured last, in every process.
 */
package com.zenveria.health.remote;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ProcessUtils;
import com.blankj.utilcode.util.Utils;
import com.qweather.sdk.view.HeConfig;
import com.zenveria.common.base.BaseApplication;
import com.zenveria.common.dfx.CrashHandler;
import com.zenveria.common.log.LogUtils;
import com.zenveria.common.network.BaseObserver;
import com.zenveria.common.network.entity.device.DialModel;
import com.zenveria.common.storage.AppConfigManager;
import com.zenveria.common.temp.event.DownLoadEvent;
import com.zenveria.common.temp.event.OTAEvent;
import com.zenveria.commponent.module.temp.BleNet;
import com.zenveria.health.model.event.RefreshDownloadDialListEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyApp extends BaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();

        LogUtils.init();
        Utils.init(this);

        ARouter.init(this);
        // Config, crash handler and EventBus registration run once, in the main process only;
        // other processes of the app skip them.
        if (ProcessUtils.isMainProcess()) {
            init();
        }

        HeConfig.init("YOUR_PUBLIC_ID", "YOUR_API_KEY");
    }

    private void init() {

        AppConfigManager.init();
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler());

        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOTAEvent(OTAEvent otaEvent) {
        if ("OTA成功".equals(otaEvent.getType())) {
            Object object = otaEvent.getObject();
            // A missing or non-DialModel payload leaves nothing to install.
            if (!(object instanceof DialModel)) {
                return;
            }

            DialModel dialModel = (DialModel) object;

            // The OTA path passes 2 as the device type argument; the download path below passes 1.
            installDial(dialModel.getMac(), 2, dialModel.getId(), dialModel.getEquipmentId(), dialModel.getPrice(), dialModel.getSourceType());

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDownLoadEvent(DownLoadEvent downLoadEvent) {
        if (downLoadEvent.getType().equals("下载成功")) {
            DialModel dialModel = downLoadEvent.getDialModel();
            if (dialModel == null) {
                return;
            }
            installDial(dialModel.getMac(), 1, dialModel.getId(), dialModel.getEquipmentId(), dialModel.getPrice(), dialModel.getSourceType());
        }

    }

    private void installDial(String mac, int deviceType, int id, int equipmentId, float price, int sourceType) {
        new BleNet().installDial(deviceType, id, equipmentId, mac, price, sourceType, new BaseObserver<String>() {
            @Override
            public void onSuccess(String result) {
                EventBus.getDefault().post(new RefreshDownloadDialListEvent());
            }

            // Failures are ignored, so the dial list is not refreshed.
            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

    public static void showAd(Activity activity) {
    }
}
