/*
 * Local binder that hands a bound client the DeviceService instance itself; DeviceManager checks
 * for this type when the service connects.
 */
package com.zenveria.module.device.work;

import android.os.Binder;

/**
 * Description: DeviceService 的本地 Binder，绑定方通过它拿到服务实例
 */
public class DeviceBinder extends Binder {
    private final DeviceService service;

    public DeviceBinder(DeviceService service) {
        this.service = service;
    }

    public DeviceService getService() {
        return service;
    }
}
