package com.zenveria.common.temp.event;

/**
 * Description: 指令写入结果，type 1 成功 / 2 失败
 */
public class BleWriteResultEvent {
    private final String deviceOrder;
    private final int type;

    public BleWriteResultEvent(String deviceOrder, int type) {
        this.deviceOrder = deviceOrder;
        this.type = type;
    }

    public String getDeviceOrder() {
        return deviceOrder;
    }

    public int getType() {
        return type;
    }
}
