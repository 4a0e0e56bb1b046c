/*
 * create fixes the state code, and setData and setAutoConnect return the same object, so
 * create(STATE_CONNECTED).setData(mac) builds a complete state in one expression.
 */
package com.zenveria.commponent.module.device;

/**
 * Description: 设备连接状态，data 为状态对应的设备 mac
 */
public class DeviceState {
    /**
     * create accepts any int, so codes other than these four pass through unchanged.
     */
    public static final int STATE_NO_CONNECTION = 0;
    public static final int STATE_CONNECTING = 1;
    public static final int STATE_CONNECTED = 2;
    public static final int STATE_CONNECT_FAIL = 3;

    private final int state;
    private String data;
    private boolean isAutoConnect;

    private DeviceState(int state) {
        this.state = state;
    }

    public static DeviceState create(int state) {
        return new DeviceState(state);
    }

    public DeviceState setData(String data) {
        this.data = data;
        return this;
    }

    public String getData() {
        return data;
    }

    public DeviceState setAutoConnect(boolean autoConnect) {
        isAutoConnect = autoConnect;
        return this;
    }

    public boolean isAutoConnect() {
        return isAutoConnect;
    }

    public int getState() {
        return state;
    }

    @Override
    public String toString() {
        return "DeviceState{state=" + state + ", data=" + data + ", auto=" + isAutoConnect + "}";
    }
}
