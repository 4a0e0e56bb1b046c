package com.zenveria.commponent.module.ble;

import android.app.Service;

import java.util.List;

/**
 * Description: 设备通知数据解析器，每帧通知数据都会交给已注册的解析器
 */
public interface BleOrderAnalyzer {

    void onMount(Service service);

    /**
     * @param data  原始字节
     * @param datas 同一帧的无符号值
     */
    void analyzeOrder(String mac, byte[] data, List<Integer> datas);
}
