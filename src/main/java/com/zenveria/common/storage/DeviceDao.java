/*
 * The watch list is one JSON array, the last-used mac is a plain string, and each watch's notice
 * map sits under "app_notice_" plus its mac, all in "device_db". List lookups match macs
 * case-insensitively, but the notice key uses the mac exactly as given. getCurrentDevice goes from
 * the last mac to the list, and isSupport goes through getCurrentDevice. removeDevice also clears
 * the watch's records in DeviceInfoDao and DeviceSettingDao.
 */
package com.zenveria.common.storage;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.zenveria.common.storage.model.DeviceModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The bound watches, the last one used, and per-mac maps of app package to watch message type.
 */
public class DeviceDao {
    private static final String FILE = "device_db";
    private static final String KEY_LIST = "devices";
    private static final String KEY_LAST = "last_mac";
    private static final String KEY_NOTICE = "app_notice_";

    public static synchronized List<DeviceModel> getDeviceList() {
        List<DeviceModel> list = StoreUtils.read(FILE, KEY_LIST, new TypeToken<ArrayList<DeviceModel>>() {
        }.getType());
        return list == null ? new ArrayList<>() : list;
    }

    /**
     * Returns the first case-insensitive match, or null for an empty mac or no match. The list
     * read itself is synchronized.
     */
    public static DeviceModel getDevice(String mac) {
        if (TextUtils.isEmpty(mac)) return null;
        for (DeviceModel model : getDeviceList()) {
            if (mac.equalsIgnoreCase(model.getMac())) return model;
        }
        return null;
    }

    /** Adds the devices, replacing stored ones with the same mac. */
    public static synchronized void addDevice(List<DeviceModel> devices) {
        if (devices == null) return;
        List<DeviceModel> list = getDeviceList();
        for (DeviceModel device : devices) {
            // Entries with no mac are skipped. Because removeFrom runs before each add, a later
            // duplicate in the same input replaces an earlier one.
            if (device == null || TextUtils.isEmpty(device.getMac())) continue;
            removeFrom(list, device.getMac());
            list.add(device);
        }
        StoreUtils.write(FILE, KEY_LIST, list);
    }

    public static void addDevice(DeviceModel device) {
        List<DeviceModel> list = new ArrayList<>();
        list.add(device);
        addDevice(list);
    }

    /** Drops the device, its notice map, its info and settings; the last mac too if it was this one. */
    public static synchronized void removeDevice(String mac) {
        if (TextUtils.isEmpty(mac)) return;
        List<DeviceModel> list = getDeviceList();
        removeFrom(list, mac);
        StoreUtils.write(FILE, KEY_LIST, list);
        // Writing null removes the notice key. The key keeps the mac's case as passed, so it must
        // match the case used by saveAppNoticeMap.
        StoreUtils.write(FILE, KEY_NOTICE + mac, null);
        DeviceInfoDao.removeDeviceInfo(mac);
        DeviceSettingDao.remove(mac);
        if (mac.equalsIgnoreCase(getLastDeviceMac())) clearLastMac();
    }

    private static void removeFrom(List<DeviceModel> list, String mac) {
        // Walks backwards so a removal does not shift the indices still to be visited.
        for (int i = list.size() - 1; i >= 0; i--) {
            if (mac.equalsIgnoreCase(list.get(i).getMac())) list.remove(i);
        }
    }

    public static String getLastDeviceMac() {
        // Gives an empty string when no mac is stored, and getDevice turns that into null.
        return StoreUtils.sp(FILE).getString(KEY_LAST, "");
    }

    public static void saveLastDeviceMac(String mac) {
        StoreUtils.sp(FILE).edit().putString(KEY_LAST, mac).apply();
    }

    public static void clearLastMac() {
        StoreUtils.sp(FILE).edit().remove(KEY_LAST).apply();
    }

    public static DeviceModel getCurrentDevice() {
        return getDevice(getLastDeviceMac());
    }

    /** Whether the current watch lists this feature code. */
    public static boolean isSupport(int code) {
        DeviceModel device = getCurrentDevice();
        // False when there is no current watch. The int is boxed, so contains compares Integer
        // values.
        return device != null && device.getSupportList().contains(code);
    }

    public static Map<String, Integer> getAppNoticeMap(String mac) {
        Map<String, Integer> map = TextUtils.isEmpty(mac) ? null
                : StoreUtils.read(FILE, KEY_NOTICE + mac, new TypeToken<HashMap<String, Integer>>() {
        }.getType());
        return map == null ? new HashMap<>() : map;
    }

    public static void saveAppNoticeMap(String mac, Map<String, Integer> map) {
        if (TextUtils.isEmpty(mac)) return;
        StoreUtils.write(FILE, KEY_NOTICE + mac, map);
    }
}
