/*
 * Turns a bitmap into pixel hex strings, splits them into blocks and sends each block to the
 * device over BLE as one header command followed by data packets sized from the stored MTU.
 * sendNucleicAcidCodeHead must run first, because it fills sourceList and packSize, which every
 * sendImageD5 call reads. Only block 0 is sent at once; each later block goes out only when
 * sendImageD5 is called with its index.
 */
package com.zenveria.module.device.work.nucleicAcid

import android.graphics.Bitmap
import com.blankj.utilcode.util.SPUtils
import com.zenveria.common.log.LogUtils
import com.zenveria.common.utils.BitmapUtils
import com.zenveria.commonui.utils.CommonUtil
import com.zenveria.commponent.ServiceManager
import com.zenveria.commponent.module.ble.BleOrderManager
import com.zenveria.commponent.module.device.DeviceManagerService

class NucleicAcidHandler private constructor() {

    /**
     * Set by sendImageD5 to 1 when the block just sent is the last one, and to 0 otherwise.
     */
    var status = 0

    private var packSize = 0

    private lateinit var sourceList: List<List<String>>

    private val mService: DeviceManagerService = ServiceManager.getDeviceService()

    fun sendNucleicAcidCodeHead(bitmap: Bitmap) {

        val mtu = SPUtils.getInstance().getInt("device_mtu")

        mService.setSplitWriteNum(mtu)

        sourceList = getSourceList(bitmap, bitmap.width, bitmap.height)

        packSize = 0
        for (i in sourceList.indices) {
            // Each block is converted here only to add up the total byte count; sendImageD5
            // converts it again when it sends it.
            val currentBytes = getShouldSend(sourceList, i)
            packSize += currentBytes.size
        }

        LogUtils.i(TAG, "packSize = $packSize ;")

        sendImageD5(0)

    }


    fun sendImageD5(index: Int) {

        val currentBytes = getShouldSend(sourceList, index)

        val crcTable = CommonUtil.crcTable(currentBytes)

        status = if (index + 1 == sourceList.size) 1 else 0

        LogUtils.i(TAG, "当前块号 ${index + 1} status = $status")

        mService.sendData(BleOrderManager.getWatchService().sendNucleicAcidCodeHead(currentBytes.size, index, crcTable, status, packSize))

        sendImageD6(currentBytes)
    }

    private fun sendImageD6(currentBytes: ByteArray) {
        // Payload length per packet
        val pkgLength = SPUtils.getInstance().getInt("device_mtu") - 6
        var sendLength = 0
        // With an MTU of 247 each payload is 241 bytes, so a 1000-byte block gives 4 full packets
        // (964 bytes) and then a 36-byte packet numbered 4.
        val pkgCnt = currentBytes.size / pkgLength
        var plCnt = 0
        for (i in 0 until pkgCnt) {
            val pl = ByteArray(pkgLength)
            System.arraycopy(currentBytes, sendLength, pl, 0, pl.size)
            mService.sendData(BleOrderManager.getWatchService().sendNucleicAcidCodeData(i, pl))
            sendLength += pl.size
            plCnt++
        }
        if (currentBytes.size - sendLength > 0) {
            val pl = ByteArray(currentBytes.size - sendLength)
            System.arraycopy(currentBytes, sendLength, pl, 0, pl.size)
            mService.sendData(BleOrderManager.getWatchService().sendNucleicAcidCodeData(plCnt, pl))
        }

    }

    private fun getSourceList(bitmap: Bitmap, width: Int, height: Int): List<List<String>> {
        val pix = IntArray(width * height)
        bitmap.getPixels(pix, 0, width, 0, 0, width, height)
        val hexLE16 = BitmapUtils.getHexPixels(pix, width * height)
        val hexLE8 = BitmapUtils.hexString_16_to_8(hexLE16)
        return BitmapUtils.split(hexLE8, 0x1000)

    }

    private fun getShouldSend(sourceList: List<List<String>>, index: Int): ByteArray {
        val sendList = sourceList[index]
        val currentBytes = ByteArray(sendList.size)
        for (i in currentBytes.indices) {
            // Each entry is parsed as base 16, and toByte keeps only the low 8 bits, so "FF"
            // becomes -1.
            val b = Integer.parseInt(sendList[i], 16)
            currentBytes[i] = b.toByte()
        }

        return currentBytes
    }


    private object SingletonHolder {
        val instance = NucleicAcidHandler()
    }

    companion object {

        const val TAG = "NucleicAcidHandler"

        /**
         * The JVM initialises the holder object on first access, so the handler and its device
         * service are created once, on the first getInstance call.
         */
        fun getInstance() = SingletonHolder.instance
    }

}
