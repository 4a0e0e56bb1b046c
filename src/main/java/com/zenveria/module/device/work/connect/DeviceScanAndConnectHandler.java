/*
 * Callback for scan-then-connect. Each stage is logged, and results go to DeviceService as they do
 * for a direct connect. The one difference is that a scan ending without the device is reported as
 * a connect failure with a null MAC, so the service sees a single failure path either way.
 */
package com.zenveria.module.device.work.connect;

import android.bluetooth.BluetoothGatt;

import com.zenveria.common.log.LogUtils;
import com.zenveria.commponent.module.device.BleDevice;
import com.zenveria.module.device.lib.callback.BleScanAndConnectCallback;
import com.zenveria.module.device.lib.exception.BleException;
import com.zenveria.module.device.work.DeviceService;

/**
 * Description: 先扫描再连接的回调；没扫描到设备按连接失败处理
 */
public class DeviceScanAndConnectHandler extends BleScanAndConnectCallback {
    private static final String TAG = "Ble_Log";
    private final DeviceService mService;

    public DeviceScanAndConnectHandler(DeviceService service) {
        mService = service;
    }

    @Override
    public void onScanStarted(boolean success) {
        LogUtils.i(TAG, "scanAndConnect onScanStarted " + success);
    }

    @Override
    public void onScanFinished(BleDevice scanResult) {
        LogUtils.i(TAG, "scanAndConnect onScanFinished " + (scanResult == null ? null : scanResult.getMac()));
        // When the scan does find the device, nothing is sent here; the connect that follows
        // reports through onConnectSuccess or onConnectFail.
        if (scanResult == null) {
            mService.onConnectFail(null);
        }
    }

    @Override
    public void onStartConnect() {
        LogUtils.i(TAG, "scanAndConnect onStartConnect");
    }

    @Override
    public void onConnectFail(BleDevice bleDevice, BleException exception) {
        LogUtils.e(TAG, "scanAndConnect onConnectFail " + exception);
        mService.onConnectFail(bleDevice == null ? null : bleDevice.getMac());
    }

    @Override
    public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) {
        LogUtils.i(TAG, "scanAndConnect onConnectSuccess " + bleDevice.getMac());
        mService.onConnectSuccess(bleDevice);
    }

    @Override
    public void onDisConnected(boolean isActiveDisConnected, BleDevice device, BluetoothGatt gatt, int status) {
        LogUtils.i(TAG, "scanAndConnect onDisConnected " + device.getMac());
        // Disconnects are handed to the service the same way as after a direct connect.
        mService.onDisConnected(device);
    }
}
