package com.zenveria.health.view.device.home;

/**
 * One cell of the device feature grid; the type is the device support code (or 10001/10002 for the
 * app's own pages).
 */
public class DeviceFeatureModel {
    private final int type;

    public DeviceFeatureModel(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
