/*
 * Result of one setMtu request.
 */
package com.zenveria.module.device.lib.callback;

import com.zenveria.module.device.lib.exception.BleException;

/**
 * Description: MTU 设置回调
 */
public abstract class BleMtuChangedCallback {

    public abstract void onSetMTUFailure(BleException exception);

    /**
     * Receives the MTU value reported by the stack, which need not equal the value requested.
     */
    public abstract void onMtuChanged(int mtu);
}
