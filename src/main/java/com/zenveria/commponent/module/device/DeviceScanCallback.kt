/*
 * Callback that receives each device found during a scan, then the scan's end or failure.
 */
package com.zenveria.commponent.module.device

interface DeviceScanCallback {

    /**
     * 扫描中
     */
    fun onScanIng(device: ScanDevice)


    /**
     * 扫描结束
     */
    fun onScanEnd()


    /**
     * 扫描失败
     */
    fun onScanFail()

}
