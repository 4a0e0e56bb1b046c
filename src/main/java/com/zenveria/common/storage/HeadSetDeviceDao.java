/*
 * The earbuds list is one JSON array in "headset_db". Add and remove read the whole list, edit it
 * and write it back under the class lock. Adding a mac that is already present, in any case,
 * replaces the old entry and moves it to the end. removeAllDevice writes null, which drops the
 * key, so the next read gives an empty list.
 */
package com.zenveria.common.storage;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.zenveria.common.storage.model.HeadSetDeviceModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The earbuds bound to the account, one entry per mac.
 */
public class HeadSetDeviceDao {
    private static final String FILE = "headset_db";
    private static final String KEY = "devices";

    public static synchronized List<HeadSetDeviceModel> getHeadSetDeviceList() {
        List<HeadSetDeviceModel> list = StoreUtils.read(FILE, KEY, new TypeToken<ArrayList<HeadSetDeviceModel>>() {
        }.getType());
        return list == null ? new ArrayList<>() : list;
    }

    public static synchronized void addHeadSetDevice(HeadSetDeviceModel model) {
        if (model == null || TextUtils.isEmpty(model.getDeviceMac())) return;
        List<HeadSetDeviceModel> list = getHeadSetDeviceList();
        removeFrom(list, model.getDeviceMac());
        list.add(model);
        StoreUtils.write(FILE, KEY, list);
    }

    public static synchronized void removeDevice(String mac) {
        if (TextUtils.isEmpty(mac)) return;
        List<HeadSetDeviceModel> list = getHeadSetDeviceList();
        removeFrom(list, mac);
        StoreUtils.write(FILE, KEY, list);
    }

    public static synchronized void removeAllDevice() {
        StoreUtils.write(FILE, KEY, null);
    }

    /**
     * Walks backwards so each removal leaves the indices still to be checked unchanged.
     */
    private static void removeFrom(List<HeadSetDeviceModel> list, String mac) {
        for (int i = list.size() - 1; i >= 0; i--) {
            if (mac.equalsIgnoreCase(list.get(i).getDeviceMac())) list.remove(i);
        }
    }
}
