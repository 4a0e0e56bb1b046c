/*
 * One object receives scan events and then connection events for the device that was found.
 */
package com.zenveria.module.device.lib.callback;

import com.zenveria.commponent.module.device.BleDevice;

/**
 * Description: 扫描到符合规则的第一个设备后立即连接；未扫描到时 onScanFinished 传入 null
 */
public abstract class BleScanAndConnectCallback extends BleGattCallback {

    public abstract void onScanStarted(boolean success);

    public abstract void onScanFinished(BleDevice scanResult);
}
