/*
 * Extra notification channel for the C18 model. openNotify subscribes this handler to fixed
 * service and characteristic UUIDs on BleManager's connected device. Incoming frames are only
 * printed through OrderPrint, and subscribe success or failure is only logged.
 */
package com.zenveria.module.device.work.connect;

import com.zenveria.common.log.LogUtils;
import com.zenveria.commponent.module.device.BleDevice;
import com.zenveria.module.device.lib.BleManager;
import com.zenveria.module.device.lib.callback.BleNotifyCallback;
import com.zenveria.module.device.lib.exception.BleException;
import com.zenveria.module.device.work.OrderPrint;

/**
 * Description: C18 机型另开的通知通道（服务 6E400001 下的 6E400004）
 */
public class C18Handler extends BleNotifyCallback {
    private static final String TAG = "Ble_Log";

    public void openNotify() {
        // Must be called after a connection exists; without a connected device it logs and
        // returns, and nothing here retries.
        BleDevice device = BleManager.getInstance().getConnectedDevice();
        if (device == null) {
            LogUtils.w(TAG, "C18 openNotify no device");
            return;
        }
        BleManager.getInstance().notify(device, "6E400001-B5A3-F393-E0A9-E50E24DCCA9E",
                "6E400004-B5A3-F393-E0A9-E50E24DCCA9E", this);
    }

    @Override
    public void onNotifySuccess() {
        LogUtils.i(TAG, "C18 notify success");
    }

    @Override
    public void onNotifyFailure(BleException exception) {
        LogUtils.w(TAG, "C18 notify failure " + exception);
    }

    @Override
    public void onCharacteristicChanged(byte[] data) {
        OrderPrint.printReceive(data);
    }
}
