/*
 * Converts a hex command string to bytes with BleUtil.hexToBytes and wraps them unsplit under one
 * fixed name.
 */
package com.zenveria.commponent.module.ble;

import com.zenveria.common.temp.BleUtil;

/**
 * Description: 耳机指令构造；耳机指令以十六进制文本给出（55aa4142 开头）
 */
public class HeadsetOrderService {

    public BleOrderModel sendCommand(String hexCommand) {
        return new BleOrderModel("耳机指令", BleUtil.hexToBytes(hexCommand), false);
    }
}
