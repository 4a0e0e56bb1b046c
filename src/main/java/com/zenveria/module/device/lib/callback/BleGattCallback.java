/*
 * Connection listener used by BleManager: onStartConnect as each connect call begins, then
 * onConnectFail after retries run out or onConnectSuccess after discovery, and later
 * onDisConnected.
 */
package com.zenveria.module.device.lib.callback;

import android.bluetooth.BluetoothGatt;

import com.zenveria.commponent.module.device.BleDevice;
import com.zenveria.module.device.lib.exception.BleException;

/**
 * Description: 连接回调，均在主线程回调
 */
public abstract class BleGattCallback {

    public abstract void onStartConnect();

    public abstract void onConnectFail(BleDevice bleDevice, BleException exception);

    public abstract void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status);

    /**
     * isActiveDisConnected is true after disconnectDevice/disconnectAllDevice; the gatt is already
     * closed when this runs.
     */
    public abstract void onDisConnected(boolean isActiveDisConnected, BleDevice device, BluetoothGatt gatt, int status);
}
