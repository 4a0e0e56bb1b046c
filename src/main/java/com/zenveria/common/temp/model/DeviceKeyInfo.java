/*
 * Builds preference keys by appending the watch mac to a fixed prefix, so each watch keeps its own
 * battery value and last band-refresh time.
 */
package com.zenveria.common.temp.model;

/**
 * Preference keys kept per watch mac.
 */
public class DeviceKeyInfo {
    public static String getBatteryKey(String mac) {
        return "device_battery_" + mac;
    }

    public static String getLastRefreshBandTimestampKey(String mac) {
        return "device_last_refresh_band_timestamp_" + mac;
    }
}
