package com.zenveria.common.work;

import android.os.Handler;
import android.os.Looper;

import com.zenveria.common.log.LogUtils;
import com.zenveria.common.temp.event.GetBleDataOver;

import org.greenrobot.eventbus.EventBus;

/**
 * Watches the data a watch sends back after a sync request: once no data has come for QUIET_MS
 * since start or the last setWake, the transfer counts as over and GetBleDataOver is posted.
 */
public class TimeOutBiz {
    private static final String TAG = "TimeOutBiz";
    public static final long QUIET_MS = 3000;
    private static final TimeOutBiz INSTANCE = new TimeOutBiz();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable timeOut = this::over;
    private String mac;
    private boolean running;

    public static TimeOutBiz getInstance() {
        return INSTANCE;
    }

    public synchronized void start(String mac) {
        this.mac = mac;
        running = true;
        handler.removeCallbacks(timeOut);
        handler.postDelayed(timeOut, QUIET_MS);
    }

    /** Data arrived: the quiet period starts again. */
    public synchronized void setWake() {
        if (!running) {
            return;
        }
        handler.removeCallbacks(timeOut);
        handler.postDelayed(timeOut, QUIET_MS);
    }

    public synchronized void cancel() {
        running = false;
        handler.removeCallbacks(timeOut);
    }

    public boolean isRunning() {
        return running;
    }

    private void over() {
        synchronized (this) {
            if (!running) {
                return;
            }
            running = false;
        }
        LogUtils.i(TAG, "data over: " + mac);
        EventBus.getDefault().post(new GetBleDataOver());
    }
}
