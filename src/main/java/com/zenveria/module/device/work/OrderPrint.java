/*
 * Writes BLE command traffic to the log under its own tag: outgoing commands as hex, write
 * successes with split-part progress, failures with their code and description, and received
 * bytes. Orders in FILTER_LIST are skipped only for send and success logs.
 */
package com.zenveria.module.device.work;

import com.zenveria.common.log.LogUtils;
import com.zenveria.common.utils.ByteUtils;
import com.zenveria.module.device.WriteQueue;
import com.zenveria.module.device.lib.exception.BleException;

import java.util.ArrayList;
import java.util.List;

public class OrderPrint {
    private static final String TAG = "Ble_Order";

    /**
     * Matched by exact order string through List.contains; orders listed here never have their
     * payload or success logged.
     */
    private static final List<String> FILTER_LIST = new ArrayList<>();

    static {
        FILTER_LIST.add("发送表盘序号"); //需要过滤掉发送表盘序号
        FILTER_LIST.add("发送表盘市场序号"); //需要过滤掉发送表盘市场序号
        FILTER_LIST.add("核酸码包"); //核酸码包不打印发送数据
    }

    private OrderPrint() {

    }

    //手表发送指令log打印
    public static void printSendOrder(WriteQueue.WriteModel model) {
        if (FILTER_LIST.contains(model.order)) {
            return;
        }
        LogUtils.i(TAG, "writeBytes " + model.order
                + " >>>>>> " + ByteUtils.bytesToHexStr(model.datas));
    }

    //手表发送成功log打印
    public static void printSendResultSuccess(WriteQueue.WriteModel model, int current, int total) {
        if (FILTER_LIST.contains(model.order)) {
            return;
        }
        // Part counters are shown only for split writes of more than one part. For example,
        // current 2 and total 5 logs both numbers, while total 1 logs plain success.
        if (model.isSplit && total > 1) {
            LogUtils.i(TAG, "writeBytes " + model.order
                    + " success " + " current = " + current + "    total = " + total);
        } else {
            LogUtils.i(TAG, "writeBytes " + model.order
                    + " success");
        }
    }

    //手表发送失败log
    public static void printSendResultFail(WriteQueue.WriteModel model, BleException exception) {
        // Failures bypass FILTER_LIST, so filtered orders still show up in the log when they fail.
        LogUtils.i(TAG, "writeBytes " + model.order + " fail"
                + " = " + exception.getCode() + "   exception = " + exception.getDescription()
        );
    }

    //手表接受log打印
    public static void printReceive(byte[] data) {
        LogUtils.i(TAG, "receive bytes <<<<<< " + ByteUtils.bytesToHexStr(data));
    }

}
