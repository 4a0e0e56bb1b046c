/*
 * Reconnects to the last saved device on a timer. A main-thread Handler runs a check task that
 * reposts itself every 10 seconds. Each run passes a chain of guards before asking DeviceManager
 * to connect automatically: the pause flag, a bound service, no link that is already up or
 * connecting, a saved MAC, an adapter that exists and is on, and a strategy that allows a start.
 * startAutoConnect begins the loop and stopAutoConnect ends it.
 */
package com.zenveria.module.device.work;

import android.bluetooth.BluetoothAdapter;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.zenveria.common.log.LogUtils;
import com.zenveria.common.storage.DeviceDao;
import com.zenveria.commponent.module.device.DeviceState;

/**
 * Description: 自动回连上次连接的设备。每 10 秒检查一次，扫描连接时按 ScanAndConnectStrategy 退避
 */
public class AutoConnect {
    private static final String TAG = "AutoConnect";
    private static final long CHECK_INTERVAL = 10000L;
    private static final AutoConnect INSTANCE = new AutoConnect();

    /**
     * Decides whether a scan-and-connect may start now; setOpenStrategy only forwards its flag
     * here.
     */
    private final ScanAndConnectStrategy mStrategy = new ScanAndConnectStrategy();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Pausing only skips the connect step and leaves the loop running, so clearing the flag
     * resumes connecting within one interval.
     */
    private boolean isPauseAutoConnect = false;

    private final Runnable mCheckTask = new Runnable() {
        @Override
        public void run() {
            tryConnect();
            // The task reposts after every check, including one where a guard returned early, so
            // the loop keeps running until stopAutoConnect removes it.
            mHandler.postDelayed(this, CHECK_INTERVAL);
        }
    };

    public static AutoConnect getInstance() {
        return INSTANCE;
    }

    /** 立即检查一次，之后周期检查 */
    public void startAutoConnect() {
        // Removing the task first keeps a single chain; otherwise each call would add another
        // chain, and checks would run more than once per interval.
        mHandler.removeCallbacks(mCheckTask);
        mHandler.post(mCheckTask);
    }

    public void stopAutoConnect() {
        mHandler.removeCallbacks(mCheckTask);
    }

    public void setOpenStrategy(boolean openStrategy) {
        mStrategy.setOpenStrategy(openStrategy);
    }

    public void setPauseAutoConnect(boolean pauseAutoConnect) {
        isPauseAutoConnect = pauseAutoConnect;
    }

    public boolean isPauseAutoConnect() {
        return isPauseAutoConnect;
    }

    private void tryConnect() {
        if (isPauseAutoConnect) {
            return;
        }
        DeviceManager manager = DeviceManager.getInstance();
        // While an attempt is still connecting, a second connect is not started on top of it.
        if (manager.getService() == null || manager.isConnected() || manager.getDeviceState() == DeviceState.STATE_CONNECTING) {
            return;
        }
        String mac = DeviceDao.getLastDeviceMac();
        if (TextUtils.isEmpty(mac)) {
            return;
        }
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null || !adapter.isEnabled()) {
            return;
        }
        if (!mStrategy.canStartConnect()) {
            return;
        }
        LogUtils.i(TAG, "auto connect " + mac);
        manager.connectByAuto(mac);
    }
}
