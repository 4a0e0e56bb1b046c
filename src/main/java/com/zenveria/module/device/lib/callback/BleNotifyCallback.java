/*
 * Notification listener: one enable result, then each changed value as a copy of its bytes.
 */
package com.zenveria.module.device.lib.callback;

import com.zenveria.module.device.lib.exception.BleException;

/**
 * Description: 通知回调
 */
public abstract class BleNotifyCallback {

    public abstract void onNotifySuccess();

    public abstract void onNotifyFailure(BleException exception);

    public abstract void onCharacteristicChanged(byte[] data);
}
