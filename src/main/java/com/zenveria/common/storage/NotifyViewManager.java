package com.zenveria.common.storage;

import android.content.SharedPreferences;

/**
 * When the keep-alive and notification-access tips may show: each at most once a day, the
 * keep-alive tip until it is turned off, the device tip until it is closed.
 */
public class NotifyViewManager {
    private static final String FILE = "notify_view_db";
    private static final long DAY = 24L * 60 * 60 * 1000;

    private static SharedPreferences sp() {
        return StoreUtils.sp(FILE);
    }

    public static void setKeepAliveTip(boolean show) {
        sp().edit().putBoolean("keep_alive_tip", show).apply();
    }

    public static boolean canShowKeepAliveTip() {
        return sp().getBoolean("keep_alive_tip", true)
                && System.currentTimeMillis() - sp().getLong("keep_alive_tip_time", 0L) >= DAY;
    }

    public static void refreshKeepAliveTipLastTime() {
        sp().edit().putLong("keep_alive_tip_time", System.currentTimeMillis()).apply();
    }

    public static void closeDeviceTip() {
        sp().edit().putBoolean("device_tip_closed", true).apply();
    }

    public static boolean canShowDeviceTip() {
        return !sp().getBoolean("device_tip_closed", false)
                && System.currentTimeMillis() - sp().getLong("device_tip_time", 0L) >= DAY;
    }

    public static void refreshDeviceTipLastTime() {
        sp().edit().putLong("device_tip_time", System.currentTimeMillis()).apply();
    }
}
