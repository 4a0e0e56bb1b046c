package com.zenveria.common.temp.event;

/**
 * Description: 蓝牙页面通知事件，type 为通知内容
 */
public class BleOrderEvent {
    private final String type;

    public BleOrderEvent(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
