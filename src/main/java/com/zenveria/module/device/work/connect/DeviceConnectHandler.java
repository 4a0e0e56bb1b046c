/*
 * GATT callback for a direct connect to a known device. It logs each stage and passes failure,
 * success and disconnect to DeviceService, which handles the state changes that follow.
 */
package com.zenveria.module.device.work.connect;

import android.bluetooth.BluetoothGatt;

import com.zenveria.common.log.LogUtils;
import com.zenveria.commponent.module.device.BleDevice;
import com.zenveria.module.device.lib.callback.BleGattCallback;
import com.zenveria.module.device.lib.exception.BleException;
import com.zenveria.module.device.work.DeviceService;

/**
 * Description: 直接连接（已知设备）的回调，转给 DeviceService
 */
public class DeviceConnectHandler extends BleGattCallback {
    private static final String TAG = "Ble_Log";
    private final DeviceService mService;

    public DeviceConnectHandler(DeviceService service) {
        mService = service;
    }

    @Override
    public void onStartConnect() {
        LogUtils.i(TAG, "onStartConnect");
    }

    @Override
    public void onConnectFail(BleDevice bleDevice, BleException exception) {
        LogUtils.e(TAG, "onConnectFail " + exception);
        // A failure without a device passes a null MAC on to the service.
        mService.onConnectFail(bleDevice == null ? null : bleDevice.getMac());
    }

    @Override
    public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) {
        LogUtils.i(TAG, "onConnectSuccess " + bleDevice.getMac());
        mService.onConnectSuccess(bleDevice);
    }

    @Override
    public void onDisConnected(boolean isActiveDisConnected, BleDevice device, BluetoothGatt gatt, int status) {
        // The active flag is only logged; the service gets the same call for a disconnect it
        // started and one it did not.
        LogUtils.i(TAG, "onDisConnected " + device.getMac() + " active " + isActiveDisConnected);
        mService.onDisConnected(device);
    }
}
