package com.zenveria.common.network.entity;

import com.zenveria.common.network.BaseResult;

/**
 * The server's reply envelope: code 200 is success, any other code an error with msg.
 */
public class BasicResponse<T> implements BaseResult<T> {
    public static final int SUCCESS = 200;

    private int code;
    private String msg;
    private T data;

    @Override
    public boolean isSuccess() {
        return code == SUCCESS;
    }

    @Override
    public T data() {
        return data;
    }

    public T getData() {
        return data;
    }

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public String getMsg() {
        return msg;
    }

    @Override
    public String toString() {
        return "BasicResponse{code=" + code + ", msg='" + msg + "', data=" + data + "}";
    }

    /**
     * Result of syncing an app purchase order.
     */
    public static class SyncAppPayOrderData {
        private String qwOrderId;

        public String getQwOrderId() {
            return qwOrderId;
        }
    }

    /**
     * A PayPal order: the page to pay it on and its order number.
     */
    public static class PaypalResponse {
        private String payHref;
        private String orderNo;

        public String getPayHref() {
            return payHref;
        }

        public String getOrderNo() {
            return orderNo;
        }
    }
}
