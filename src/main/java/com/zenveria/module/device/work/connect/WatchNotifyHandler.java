/*
 * Notification callback for the watch channel, and the point where a watch connection counts as
 * complete. The first successful subscribe of a connection saves the MAC as the last device,
 * raises STATE_CONNECTED and sends time sync, a device-info request, user info and weather. Later
 * successes are ignored until clearRetryCount resets the flag. A failed subscribe is retried up to
 * three times, a second apart. Each incoming frame is turned into unsigned ints and handed, with
 * the raw bytes and the MAC, to every mounted analyzer in order.
 */
package com.zenveria.module.device.work.connect;

import android.os.Handler;
import android.os.Looper;

import com.zenveria.common.log.LogUtils;
import com.zenveria.common.storage.DeviceDao;
import com.zenveria.common.storage.DeviceInfoDao;
import com.zenveria.commponent.module.ble.BleOrderAnalyzer;
import com.zenveria.commponent.module.ble.BleOrderManager;
import com.zenveria.commponent.module.device.BleDevice;
import com.zenveria.commponent.module.device.DeviceState;
import com.zenveria.commponent.module.device.work.GetDeviceDataBiz;
import com.zenveria.module.device.lib.callback.BleNotifyCallback;
import com.zenveria.module.device.lib.exception.BleException;
import com.zenveria.module.device.work.DeviceManager;
import com.zenveria.module.device.work.DeviceService;
import com.zenveria.module.device.work.OrderPrint;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Description: 手表通知通道。通道打开即视为连接完成：通知 STATE_CONNECTED，保存设备，同步时间、设备信息、用户信息和天气；
 * 之后每帧通知数据交给所有解析器
 */
public class WatchNotifyHandler extends BleNotifyCallback {
    private static final String TAG = "Ble_Log";
    private static final int MAX_RETRY = 3;
    private static final long RETRY_DELAY = 1000L;

    /**
     * Main-thread handler on which the delayed subscribe retries are posted.
     */
    public final Handler mHandler = new Handler(Looper.getMainLooper());
    private final DeviceService mService;
    /**
     * Copy-on-write lets addBleAnalyzer run while a frame is being dispatched without a
     * ConcurrentModificationException.
     */
    private final List<BleOrderAnalyzer> mAnalyzers = new CopyOnWriteArrayList<>();
    /**
     * Not reset on success, so a connection gets at most three retries until clearRetryCount is
     * called.
     */
    private int mRetryCount = 0;
    /**
     * Makes the connect announcement and its sync orders run once per connection.
     */
    private boolean isAnnounced = false;

    public WatchNotifyHandler(DeviceService service) {
        mService = service;
    }

    /** 新连接开始时调用 */
    public void clearRetryCount() {
        mRetryCount = 0;
        isAnnounced = false;
    }

    public void addBleAnalyzer(BleOrderAnalyzer analyzer) {
        // onMount runs before the analyzer joins the list, so it is mounted before it sees its
        // first frame.
        analyzer.onMount(mService);
        mAnalyzers.add(analyzer);
    }

    @Override
    public void onNotifySuccess() {
        LogUtils.i(TAG, "watch notify success");
        BleDevice device = mService.getConnectedDevice();
        if (device == null || isAnnounced) {
            return;
        }
        isAnnounced = true;
        String mac = device.getMac();
        // The saved MAC is what AutoConnect reads when it later reconnects.
        DeviceDao.saveLastDeviceMac(mac);
        mService.stateChange(DeviceState.create(DeviceState.STATE_CONNECTED).setData(mac));
        // These orders go through DeviceManager.sendData, so they fail at once if the service is
        // not subscribed to write events.
        DeviceManager.getInstance().sendData(BleOrderManager.getWatchService().setTimeSync());
        // DeviceService dropped the info record on connect; the watch's answer stores it anew.
        DeviceManager.getInstance().sendData(BleOrderManager.getWatchService().getDeviceInfoData());
        GetDeviceDataBiz.synchronizeUserInfo();
        // The weather order receives whatever info record DeviceInfoDao holds at this moment.
        GetDeviceDataBiz.weatherOrder(DeviceInfoDao.getDeviceInfoModel(mac));
    }

    @Override
    public void onNotifyFailure(BleException exception) {
        LogUtils.e(TAG, "watch notify failure " + exception + " retry " + mRetryCount);
        // With counts 0, 1 and 2 a retry is scheduled; the fourth failure finds 3 and stops.
        if (mRetryCount >= MAX_RETRY) {
            return;
        }
        mRetryCount++;
        mHandler.postDelayed(() -> {
            BleDevice device = mService.getConnectedDevice();
            if (device != null) {
                // The subscribe is reopened only if a device is still connected when the delay
                // ends.
                mService.openNotify(device, false);
            }
        }, RETRY_DELAY);
    }

    @Override
    public void onCharacteristicChanged(byte[] data) {
        OrderPrint.printReceive(data);
        BleDevice device = mService.getConnectedDevice();
        // Falls back to the service's current MAC when no connected device is reported.
        String mac = device == null ? mService.currentMac : device.getMac();
        List<Integer> datas = new ArrayList<>(data.length);
        for (byte b : data) {
            // Masking with 0xFF gives 0 to 255, so for example 0xAB compares as 171 rather than
            // -85.
            datas.add(b & 0xFF);
        }
        for (BleOrderAnalyzer analyzer : mAnalyzers) {
            try {
                analyzer.analyzeOrder(mac, data, datas);
            } catch (RuntimeException e) {
                LogUtils.e(TAG, "analyzeOrder " + analyzer.getClass().getSimpleName() + " " + e);
            }
        }
    }
}
