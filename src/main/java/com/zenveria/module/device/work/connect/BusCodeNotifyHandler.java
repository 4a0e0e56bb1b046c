/*
 * Notification callback for the bus-code channel. It logs subscribe success with the service's
 * current MAC, logs failure, and prints each received frame through OrderPrint; frames reach no
 * analyzer or listener.
 */
package com.zenveria.module.device.work.connect;

import com.zenveria.common.log.LogUtils;
import com.zenveria.module.device.lib.callback.BleNotifyCallback;
import com.zenveria.module.device.lib.exception.BleException;
import com.zenveria.module.device.work.DeviceService;
import com.zenveria.module.device.work.OrderPrint;

/**
 * Description: 刷卡（乘车码）通知通道，只记录收到的数据
 */
public class BusCodeNotifyHandler extends BleNotifyCallback {
    private static final String TAG = "Ble_Log";
    /**
     * Read only for the MAC in the success log.
     */
    private final DeviceService mService;

    public BusCodeNotifyHandler(DeviceService service) {
        mService = service;
    }

    @Override
    public void onNotifySuccess() {
        LogUtils.i(TAG, "bus code notify success " + mService.currentMac);
    }

    @Override
    public void onNotifyFailure(BleException exception) {
        LogUtils.e(TAG, "bus code notify failure " + exception);
    }

    @Override
    public void onCharacteristicChanged(byte[] data) {
        OrderPrint.printReceive(data);
    }
}
