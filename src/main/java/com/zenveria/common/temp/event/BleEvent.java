package com.zenveria.common.temp.event;

/**
 * Description: 写数据事件。order 为 "写数据"（分包）或 "不分包写数据"，deviceOrder 为指令名称
 */
public class BleEvent {
    private final String order;
    private final String deviceOrder;
    private final byte[] bytes;

    public BleEvent(String order, String deviceOrder, byte[] bytes) {
        this.order = order;
        this.deviceOrder = deviceOrder;
        this.bytes = bytes;
    }

    public String getOrder() {
        return order;
    }

    public String getDeviceOrder() {
        return deviceOrder;
    }

    public byte[] getBytes() {
        return bytes;
    }
}
