package com.zenveria.common.storage;

import android.text.TextUtils;

import com.zenveria.common.storage.model.DeviceSettingModel;

/**
 * Per-mac watch settings. A read never gives null: an unknown mac gets a fresh model, and the
 * alarm, contact and notice lists read as "[]" until set.
 */
public class DeviceSettingDao {
    private static final String FILE = "device_setting_db";

    public static DeviceSettingModel getDeviceSettingModel(String mac) {
        DeviceSettingModel model = TextUtils.isEmpty(mac) ? null
                : StoreUtils.read(FILE, mac.toUpperCase(), DeviceSettingModel.class);
        if (model == null) {
            model = new DeviceSettingModel();
            model.setMac(mac);
        }
        if (model.getClockJson() == null) model.setClockJson("[]");
        if (model.getContactJson() == null) model.setContactJson("[]");
        if (model.getNoticeJson() == null) model.setNoticeJson("[]");
        return model;
    }

    public static void save(DeviceSettingModel model) {
        if (model == null || TextUtils.isEmpty(model.getMac())) return;
        StoreUtils.write(FILE, model.getMac().toUpperCase(), model);
    }

    static void remove(String mac) {
        StoreUtils.write(FILE, mac.toUpperCase(), null);
    }
}
