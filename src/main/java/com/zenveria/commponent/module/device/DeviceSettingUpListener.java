/*
 * A single callback with no arguments, so a lambda can be passed to registerSettingChangeListener.
 */
package com.zenveria.commponent.module.device;

/**
 * Description: 手表设置信息更新监听
 */
@FunctionalInterface
public interface DeviceSettingUpListener {
    void onChange();
}
