/*
 * Handles the outcome of one queued write to the watch. Each packet's progress is logged. Once the
 * last packet has gone out, it posts BleWriteResultEvent with the order and 1, reports true to the
 * model's callback, and asks the DeviceService for the next queued write. A failure posts the
 * order with 2 and reports false, and it moves the queue on in the same way.
 */
package com.zenveria.module.device.work.connect;

import com.zenveria.common.temp.event.BleWriteResultEvent;
import com.zenveria.module.device.WriteQueue;
import com.zenveria.module.device.lib.callback.BleWriteCallback;
import com.zenveria.module.device.lib.exception.BleException;
import com.zenveria.module.device.work.DeviceService;
import com.zenveria.module.device.work.OrderPrint;

import org.greenrobot.eventbus.EventBus;

/**
 * Description: 手表写入结果：最后一包写完发 BleWriteResultEvent(指令, 1)，失败发 (指令, 2)，然后取下一条
 */
public class WatchWriteHandler extends BleWriteCallback {
    private final DeviceService mService;
    private final WriteQueue.WriteModel mModel;

    public WatchWriteHandler(DeviceService service, WriteQueue.WriteModel model) {
        mService = service;
        mModel = model;
    }

    @Override
    public void onWriteSuccess(int current, int total, byte[] justWrite) {
        OrderPrint.printSendResultSuccess(mModel, current, total);
        // Multi-packet writes report every packet: current 1 of total 3 only logs, and 3 of 3
        // completes the order.
        if (current < total) {
            return;
        }
        EventBus.getDefault().post(new BleWriteResultEvent(mModel.order, 1));
        if (mModel.callback != null) {
            mModel.callback.onWriteResult(true);
        }
        mService.loopExecWrite();
    }

    @Override
    public void onWriteFailure(BleException exception) {
        OrderPrint.printSendResultFail(mModel, exception);
        EventBus.getDefault().post(new BleWriteResultEvent(mModel.order, 2));
        if (mModel.callback != null) {
            mModel.callback.onWriteResult(false);
        }
        mService.loopExecWrite();
    }
}
