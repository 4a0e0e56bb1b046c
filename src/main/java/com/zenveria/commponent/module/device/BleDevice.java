/*
 * The mac is read from the wrapped device on each call, while the name comes from the scan or, if
 * none was given, from the device once and is then cached.
 */
package com.zenveria.commponent.module.device;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;

/**
 * Description: 蓝牙设备，包装系统 BluetoothDevice 及扫描到的名称和信号强度
 */
public class BleDevice {
    private final BluetoothDevice device;
    private String name;
    private int rssi;

    public BleDevice(BluetoothDevice device) {
        this(device, null, 0);
    }

    public BleDevice(BluetoothDevice device, String name, int rssi) {
        this.device = device;
        this.name = name;
        this.rssi = rssi;
    }

    public BluetoothDevice getDevice() {
        return device;
    }

    public String getMac() {
        return device == null ? null : device.getAddress();
    }

    @SuppressLint("MissingPermission")
    public String getName() {
        // A SecurityException here leaves name null, so the next call tries the system name again.
        if (name == null && device != null) {
            try {
                name = device.getName();
            } catch (SecurityException ignored) {
            }
        }
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getRssi() {
        return rssi;
    }

    public void setRssi(int rssi) {
        this.rssi = rssi;
    }

    public String getKey() {
        // String concatenation turns a null name into the text "null", so a nameless device's key
        // is "null" followed by its mac.
        return getName() + getMac();
    }
}
