package com.zenveria.common.temp.event;

/**
 * Description: 支付结果，type 1 成功 / 2 失败 / 3 成功并安装
 */
public class PayEvent {
    private final int type;
    private final String orderId;

    public PayEvent(int type) {
        this(type, null);
    }

    public PayEvent(int type, String orderId) {
        this.type = type;
        this.orderId = orderId;
    }

    public int getType() {
        return type;
    }

    public String getOrderId() {
        return orderId;
    }
}
