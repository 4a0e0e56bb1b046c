/*
 * Singleton with no state of its own: it turns a command written as hex text into a headset order
 * through BleOrderManager, then hands that order to the device service's sendData.
 */
package com.zenveria.commponent.module.device.headset;

import com.zenveria.commponent.ServiceManager;
import com.zenveria.commponent.module.ble.BleOrderManager;

/**
 * Description: 发送十六进制文本形式的耳机指令
 */
public class SendCommand {
    private static final SendCommand INSTANCE = new SendCommand();

    public static SendCommand getInstance() {
        return INSTANCE;
    }

    public void sendCommand(String hexCommand) {
        ServiceManager.getDeviceService().sendData(BleOrderManager.getHeadsetService().sendCommand(hexCommand));
    }
}
