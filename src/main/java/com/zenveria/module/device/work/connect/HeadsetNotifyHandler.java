/*
 * Notification callback for earbuds. A successful subscribe counts as connected, so it raises
 * STATE_CONNECTED with the device MAC through the service. Every frame is printed, and a frame
 * that starts with the rename reply prefix becomes a success or failure BleOrderEvent, chosen by
 * its sixth byte.
 */
package com.zenveria.module.device.work.connect;

import com.zenveria.common.log.LogUtils;
import com.zenveria.common.temp.BleUtil;
import com.zenveria.common.temp.event.BleOrderEvent;
import com.zenveria.commponent.module.device.BleDevice;
import com.zenveria.commponent.module.device.DeviceState;
import com.zenveria.module.device.lib.callback.BleNotifyCallback;
import com.zenveria.module.device.lib.exception.BleException;
import com.zenveria.module.device.work.DeviceService;
import com.zenveria.module.device.work.OrderPrint;

import org.greenrobot.eventbus.EventBus;

/**
 * Description: 耳机通知通道。通道打开即通知 STATE_CONNECTED；改名应答（55aa414249 + 结果）转为页面事件
 */
public class HeadsetNotifyHandler extends BleNotifyCallback {
    private static final String TAG = "Ble_Log";
    private static final String RENAME_REPLY = "55aa414249";
    private final DeviceService mService;

    public HeadsetNotifyHandler(DeviceService service) {
        mService = service;
    }

    @Override
    public void onNotifySuccess() {
        BleDevice device = mService.getConnectedDevice();
        LogUtils.i(TAG, "headset notify success");
        // Without a connected device, no state change is raised.
        if (device != null) {
            mService.stateChange(DeviceState.create(DeviceState.STATE_CONNECTED).setData(device.getMac()));
        }
    }

    @Override
    public void onNotifyFailure(BleException exception) {
        LogUtils.e(TAG, "headset notify failure " + exception);
    }

    @Override
    public void onCharacteristicChanged(byte[] data) {
        OrderPrint.printReceive(data);
        String hex = BleUtil.bytesToHexStr(data);
        // The length check makes sure data[5] exists; 0 there means success and any other value
        // means failure.
        if (hex.startsWith(RENAME_REPLY) && data.length > 5) {
            EventBus.getDefault().post(new BleOrderEvent(data[5] == 0 ? "修改蓝牙名称成功" : "修改蓝牙名称失败"));
        }
    }
}
