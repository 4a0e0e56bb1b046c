/*
 * Write callback for the bus-code channel. It keeps HeadsetWriteHandler's result and callback
 * handling, but next advances the bus-code write queue instead of the main one.
 */
package com.zenveria.module.device.work.connect;

import com.zenveria.module.device.WriteQueue;
import com.zenveria.module.device.work.DeviceService;

/**
 * Description: 刷卡通道写入结果，写完后取刷卡队列的下一条
 */
public class BusCodeWriteHandler extends HeadsetWriteHandler {

    public BusCodeWriteHandler(DeviceService service, WriteQueue.WriteModel model) {
        super(service, model);
    }

    @Override
    protected void next() {
        mService.loopExecWriteBusCode();
    }
}
