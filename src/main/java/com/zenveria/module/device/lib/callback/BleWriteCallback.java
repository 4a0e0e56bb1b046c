/*
 * One callback per write call; a single failure ends the job, and no later packets are sent.
 */
package com.zenveria.module.device.lib.callback;

import com.zenveria.module.device.lib.exception.BleException;

/**
 * Description: 写入回调，分包写入时每包回调一次 onWriteSuccess(current, total, justWrite)
 */
public abstract class BleWriteCallback {

    /**
     * current counts from 1, so current == total marks the last packet.
     */
    public abstract void onWriteSuccess(int current, int total, byte[] justWrite);

    public abstract void onWriteFailure(BleException exception);
}
