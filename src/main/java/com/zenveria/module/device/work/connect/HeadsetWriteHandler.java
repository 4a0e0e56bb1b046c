/*
 * Write callback for one queued WriteModel. It logs each packet result; when the last packet of a
 * write succeeds, or any packet fails, it reports to the model's callback and calls next to start
 * the following write. Subclasses override next to drive another queue.
 */
package com.zenveria.module.device.work.connect;

import com.zenveria.module.device.WriteQueue;
import com.zenveria.module.device.lib.callback.BleWriteCallback;
import com.zenveria.module.device.lib.exception.BleException;
import com.zenveria.module.device.work.DeviceService;
import com.zenveria.module.device.work.OrderPrint;

/**
 * Description: 耳机写入结果：回调写入结果后取下一条（耳机不发写结果事件）
 */
public class HeadsetWriteHandler extends BleWriteCallback {
    protected final DeviceService mService;
    private final WriteQueue.WriteModel mModel;

    public HeadsetWriteHandler(DeviceService service, WriteQueue.WriteModel model) {
        mService = service;
        mModel = model;
    }

    @Override
    public void onWriteSuccess(int current, int total, byte[] justWrite) {
        OrderPrint.printSendResultSuccess(mModel, current, total);
        // For split writes, current counts packets: 2 of 3 just returns, and 3 of 3 completes, so
        // the callback fires once per write.
        if (current < total) {
            return;
        }
        if (mModel.callback != null) {
            mModel.callback.onWriteResult(true);
        }
        next();
    }

    @Override
    public void onWriteFailure(BleException exception) {
        OrderPrint.printSendResultFail(mModel, exception);
        if (mModel.callback != null) {
            mModel.callback.onWriteResult(false);
        }
        // The queue also advances after a failure, so one failed write does not stall the writes
        // behind it.
        next();
    }

    /** Takes the next write of this handler's queue. */
    protected void next() {
        mService.loopExecWrite();
    }
}
