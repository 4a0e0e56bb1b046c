/*
 * Parses watch frames that start with 0xAB; byte 4 selects the record. Hourly health and sleep
 * records become HealthData stamped with the hour that hourTime decodes, and are saved through
 * HiDataManager on SingleThreadBiz's thread. Battery goes to preferences under the MAC and out as
 * an EventBus event. Device info updates, or creates, the DeviceInfoDao entry for the MAC. Frames
 * shorter than a record needs are dropped.
 */
package com.zenveria.module.device.work.analyzer;

import android.app.Service;

import com.zenveria.common.PreferencesUtils;
import com.zenveria.common.log.LogUtils;
import com.zenveria.common.storage.DeviceInfoDao;
import com.zenveria.common.storage.model.DeviceInfoModel;
import com.zenveria.common.temp.SingleThreadBiz;
import com.zenveria.common.temp.event.BleDeviceBatteryEvent;
import com.zenveria.common.temp.model.DeviceKeyInfo;
import com.zenveria.commponent.module.ble.BleOrderAnalyzer;
import com.zenveria.commponent.module.data.HealthData;
import com.zenveria.commponent.module.data.HiDataManager;

import org.greenrobot.eventbus.EventBus;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

/**
 * Description: 手表回传的数据：0xAB 0x51 每小时健康记录（步数及其卡路里和距离、心率、血氧）、0xAB 0x52 每小时睡眠（深睡、浅睡分钟）存入本地健康数据，0xAB 0x91 电量（按 mac 保存），0xAB 0x92 设备信息（存入 DeviceInfoDao）
 */
public class DeviceDataAnalyzer implements BleOrderAnalyzer {
    private static final String TAG = "DeviceDataAnalyzer";
    /**
     * Type codes the HealthData records are saved under.
     */
    private static final int TYPE_STEP = 10000;
    private static final int TYPE_HEART = 10001;
    private static final int TYPE_OXYGEN = 10003;
    private static final int TYPE_SLEEP = 10005;

    @Override
    public void onMount(Service service) {
    }

    @Override
    public void analyzeOrder(String mac, byte[] data, List<Integer> datas) {
        // Seven values guarantee indexes 0 to 6, which is enough for the battery byte at 6; the
        // longer records check their own minimum length below.
        if (datas.size() < 7 || datas.get(0) != 0xAB) {
            return;
        }
        switch (datas.get(4)) {
            case 0x51:
                if (datas.size() >= 14) {
                    saveHourRecord(mac, datas);
                }
                break;
            case 0x52:
                if (datas.size() >= 12) {
                    saveSleepHour(mac, datas);
                }
                break;
            case 0x91:
                // The battery byte at index 6 is stored per MAC and then broadcast with that MAC.
                PreferencesUtils.putInt(DeviceKeyInfo.getBatteryKey(mac), datas.get(6));
                EventBus.getDefault().post(new BleDeviceBatteryEvent(mac, datas.get(6)));
                break;
            case 0x92:
                // Raw bytes are passed because the tail of this record is read as ASCII text.
                saveDeviceInfo(mac, data);
                break;
        }
    }

    /** [6..7] firmware version code, [8] state byte 11, [9] feature byte 18, [10..] firmware version name. */
    private void saveDeviceInfo(String mac, byte[] data) {
        // Indexes 6 to 9 must exist; with exactly 10 bytes the version name becomes an empty
        // string.
        if (data.length < 10) {
            return;
        }
        DeviceInfoModel info = DeviceInfoDao.getDeviceInfoModel(mac);
        if (info == null) {
            info = new DeviceInfoModel();
            info.setMac(mac);
        }
        // Big-endian pair, for example bytes 0x01 and 0x2C give 1*256+44 = 300.
        info.setBandVersionCode(((data[6] & 0xFF) << 8) | (data[7] & 0xFF));
        info.setByte11(data[8] & 0xFF);
        info.setByte18(data[9] & 0xFF);
        // Everything from offset 10 to the end of the frame becomes the version name.
        info.setOtaVersionCode(new String(data, 10, data.length - 10, StandardCharsets.US_ASCII));
        DeviceInfoDao.save(info);
    }

    /** [6] year-2000 [7] month [8] day [9] hour of a record. */
    private static long hourTime(List<Integer> datas) {
        Calendar c = Calendar.getInstance();
        // clear drops the current minutes, seconds and milliseconds, so every frame for the same
        // hour maps to the same millis. The month is lowered by one because Calendar months start
        // at 0.
        c.clear();
        c.set(2000 + datas.get(6), datas.get(7) - 1, datas.get(8), datas.get(9), 0, 0);
        return c.getTimeInMillis();
    }

    private void saveHourRecord(String mac, List<Integer> datas) {
        long time = hourTime(datas);
        // Big-endian count, for example 0x03 and 0xE8 give 1000 steps, stored with 1000*0.04 =
        // 40.0 kcal and 1000*0.0007 = 0.7 distance.
        int steps = datas.get(10) * 256 + datas.get(11);
        List<HealthData> list = new ArrayList<>();
        // kcal and km per step as the server reckons them for the day's steps.
        list.add(new HealthData(TYPE_STEP, time, mac, steps).putOtherValue("kcal", steps * 0.04)
                .putOtherValue("distance", steps * 0.0007));
        // A zero byte is taken as no reading, so no heart or oxygen record is written for that
        // hour.
        if (datas.get(12) > 0) {
            list.add(new HealthData(TYPE_HEART, time, mac, datas.get(12)));
        }
        if (datas.get(13) > 0) {
            list.add(new HealthData(TYPE_OXYGEN, time, mac, datas.get(13)));
        }
        LogUtils.d(TAG, "hour record " + time + " steps " + steps);
        // The list is complete before it is handed to the single worker thread, and it is not
        // touched afterwards.
        SingleThreadBiz.getInstance().execute(() -> HiDataManager.INSTANCE.saveData(list));
    }

    /** [10] deep and [11] light minutes slept in the hour; the record's value is their sum. */
    private void saveSleepHour(String mac, List<Integer> datas) {
        // For example, 20 deep and 35 light minutes give a value of 55, with both parts kept as
        // extra values.
        HealthData sleep = new HealthData(TYPE_SLEEP, hourTime(datas), mac, datas.get(10) + datas.get(11))
                .putOtherValue("deep", datas.get(10)).putOtherValue("light", datas.get(11));
        SingleThreadBiz.getInstance().execute(() -> HiDataManager.INSTANCE.saveData(Collections.singletonList(sleep)));
    }
}
