package com.zenveria.common.network.entity;

import com.zenveria.common.network.entity.device.DialModel;

/**
 * The order being paid, filled when an order is created and read by the payment result handlers.
 * payType is one of VIP, GUARDIAN, DIAL, NOVEL.
 */
public class PayModel {
    private static final PayModel INSTANCE = new PayModel();

    private String payType;
    private String orderNo;
    private DialModel dialModel;
    private int payDialId;

    public static PayModel getInstance() {
        return INSTANCE;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public DialModel getDialModel() {
        return dialModel;
    }

    public void setDialModel(DialModel dialModel) {
        this.dialModel = dialModel;
    }

    public int getPayDialId() {
        return payDialId;
    }

    public void setPayDialId(int payDialId) {
        this.payDialId = payDialId;
    }
}
