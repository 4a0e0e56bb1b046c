/*
 * Scan listener: onScanStarted first, onScanning per new matching MAC, then onScanFinished with
 * all of them in discovery order.
 */
package com.zenveria.module.device.lib.callback;

import com.zenveria.commponent.module.device.BleDevice;

import java.util.List;

/**
 * Description: 扫描回调，同一设备只回调一次 onScanning
 */
public abstract class BleScanCallback {

    public abstract void onScanStarted(boolean success);

    public abstract void onScanning(BleDevice bleDevice);

    public abstract void onScanFinished(List<BleDevice> scanResultList);
}
