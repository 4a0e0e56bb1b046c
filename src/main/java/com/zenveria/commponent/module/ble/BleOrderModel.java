/*
 * Holds one outgoing command: its name, its bytes and its split flag, all fixed at construction.
 * The array is kept and returned as given, not copied.
 */
package com.zenveria.commponent.module.ble;

/**
 * Description: 一条发往设备的指令：名称（写结果事件按名称匹配）、字节和是否分包
 */
public class BleOrderModel {
    private final String order;
    private final byte[] bytes;
    private final boolean isSplit;

    public BleOrderModel(String order, byte[] bytes) {
        // The split flag defaults to true.
        this(order, bytes, true);
    }

    public BleOrderModel(String order, byte[] bytes, boolean isSplit) {
        this.order = order;
        this.bytes = bytes;
        this.isSplit = isSplit;
    }

    public String getOrder() {
        return order;
    }

    public byte[] getBytes() {
        return bytes;
    }

    public boolean isSplit() {
        return isSplit;
    }
}
