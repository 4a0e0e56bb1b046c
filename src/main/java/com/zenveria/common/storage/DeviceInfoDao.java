/*
 * Keeps one JSON record per watch in "device_info_db", under the upper-cased mac, so reads, saves
 * and removals agree whatever the mac's case. An empty mac makes reads return null and writes do
 * nothing. Removal writes null, which drops the key.
 */
package com.zenveria.common.storage;

import android.text.TextUtils;

import com.zenveria.common.storage.model.DeviceInfoModel;

/**
 * The last device info each watch reported, one record per mac.
 */
public class DeviceInfoDao {
    private static final String FILE = "device_info_db";

    public static DeviceInfoModel getDeviceInfoModel(String mac) {
        if (TextUtils.isEmpty(mac)) return null;
        return StoreUtils.read(FILE, mac.toUpperCase(), DeviceInfoModel.class);
    }

    public static void save(DeviceInfoModel model) {
        if (model == null || TextUtils.isEmpty(model.getMac())) return;
        StoreUtils.write(FILE, model.getMac().toUpperCase(), model);
    }

    public static void removeDeviceInfo(String mac) {
        if (TextUtils.isEmpty(mac)) return;
        StoreUtils.write(FILE, mac.toUpperCase(), null);
    }
}
