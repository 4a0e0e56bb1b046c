package com.zenveria.common.temp.event;

/**
 * Description: 用户信息刷新，type 1 已刷新 / 2 请求刷新
 */
public class RefreshUserInfoEvent {
    private final int type;

    public RefreshUserInfoEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
