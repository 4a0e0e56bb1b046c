/*
 * Filters scan results by name prefix and forwards matches to a DeviceScanCallback. A failed scan
 * start reports onScanFail, each advertisement whose name starts with a listed prefix is reported
 * as a ScanDevice through onScanIng, and the end of the scan reports onScanEnd. The callback and
 * prefixes should be set before scanning; while no callback is set, results are dropped.
 */
package com.zenveria.module.device.work.connect;

import android.text.TextUtils;

import com.zenveria.common.log.LogUtils;
import com.zenveria.commponent.module.device.BleDevice;
import com.zenveria.commponent.module.device.DeviceScanCallback;
import com.zenveria.commponent.module.device.ScanDevice;
import com.zenveria.module.device.lib.callback.BleScanCallback;
import com.zenveria.module.device.work.DeviceService;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 按蓝牙名称筛选扫描结果（名称以列表中任一项开头）
 */
public class DeviceScanHandler extends BleScanCallback {
    private static final String TAG = "Ble_Log";
    private final DeviceService mService;
    private DeviceScanCallback mCallback;
    /**
     * With an empty list nothing matches, so no device is reported; a null passed to
     * setBleNameList becomes an empty list.
     */
    private List<String> mBleNameList = new ArrayList<>();

    public DeviceScanHandler(DeviceService service) {
        mService = service;
    }

    public void setCallback(DeviceScanCallback callback) {
        mCallback = callback;
    }

    public void setBleNameList(List<String> bleNameList) {
        mBleNameList = bleNameList == null ? new ArrayList<>() : bleNameList;
    }

    @Override
    public void onScanStarted(boolean success) {
        LogUtils.i(TAG, "scan started " + success);
        // A successful start is only logged.
        if (!success && mCallback != null) {
            mCallback.onScanFail();
        }
    }

    @Override
    public void onScanning(BleDevice bleDevice) {
        String name = bleDevice.getName();
        // A device without a name cannot match any prefix and is skipped.
        if (TextUtils.isEmpty(name) || mCallback == null) {
            return;
        }
        for (String prefix : mBleNameList) {
            // Empty prefixes are skipped because every name starts with "". The return after the
            // first match reports a device once even if two prefixes fit.
            if (!TextUtils.isEmpty(prefix) && name.startsWith(prefix)) {
                mCallback.onScanIng(new ScanDevice(bleDevice.getMac(), name, bleDevice.getRssi()));
                return;
            }
        }
    }

    @Override
    public void onScanFinished(List<BleDevice> scanResultList) {
        LogUtils.i(TAG, "scan finished " + scanResultList.size());
        if (mCallback != null) {
            mCallback.onScanEnd();
        }
    }
}
