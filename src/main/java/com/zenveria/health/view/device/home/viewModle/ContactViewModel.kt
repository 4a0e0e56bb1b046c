/*
 * Starts pairing a watch's separate audio Bluetooth link. On an IO coroutine it checks the main
 * connection and loads the stored record for the connected MAC. When that record has an audio MAC
 * but no audio connection, it sends the watch a BLE command to open audio, marks the record open
 * and saves it. If the audio device is neither bonded nor bonding, a bond request follows after a
 * 3-second delay.
 */
package com.zenveria.health.view.device.home.viewModle

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.text.TextUtils
import com.zenveria.common.base.BaseViewModel
import com.zenveria.common.log.LogUtils
import com.zenveria.common.storage.DeviceInfoDao
import com.zenveria.common.storage.model.DeviceInfoModel
import com.zenveria.common.utils.ClsUtils
import com.zenveria.common.utils.RxTimerUtil
import com.zenveria.commponent.ServiceManager
import com.zenveria.commponent.module.ble.BleOrderManager
import com.zenveria.module.device.work.DeviceManager

class ContactViewModel : BaseViewModel() {

    fun createBound() {
        launchIO {
            // Checked first because every later step depends on the connected watch's MAC and BLE
            // link.
            if (!DeviceManager.getInstance().isConnected) {
                LogUtils.e(TAG, "设备未连接")
                return@launchIO
            }
            val bluetoothDeviceEntityModel: DeviceInfoModel? =
                DeviceInfoDao.getDeviceInfoModel(DeviceManager.getInstance().connectingMac)
            // All three conditions must hold: a stored record, no audio connection yet, and a
            // non-empty audioMac. Otherwise only a log line is written.
            if (bluetoothDeviceEntityModel != null && !bluetoothDeviceEntityModel.isAudioDeviceConnected && !TextUtils.isEmpty(
                    bluetoothDeviceEntityModel.audioMac
                )
            ) {
                // 音频蓝牙未连接
                //配对音频
                ServiceManager.getDeviceService()
                    .sendData(BleOrderManager.getWatchService().sendAudioBle(true))
                // The open flag is saved before bonding is tried, so it stays true even if the
                // bond request later fails.
                bluetoothDeviceEntityModel.isAudioDeviceOpen = true
                DeviceInfoDao.save(bluetoothDeviceEntityModel)
                // The elvis return only guards the platform type; getRemoteDevice throws on a
                // malformed address rather than returning null.
                val audioBluetoothDevice: BluetoothDevice =
                    BluetoothAdapter.getDefaultAdapter().getRemoteDevice(bluetoothDeviceEntityModel.audioMac)
                    ?: return@launchIO

                // A bond already in progress or finished counts as paired, so no second bond
                // request is started.
                if (audioBluetoothDevice.bondState == BluetoothDevice.BOND_BONDING || audioBluetoothDevice.bondState == BluetoothDevice.BOND_BONDED) {
                    // 音频蓝牙已经配对
                    LogUtils.i(
                        TAG,
                        "音频蓝牙已配对过:${audioBluetoothDevice.address} bondState：${audioBluetoothDevice.bondState}"
                    )
                } else {
                    // The bond call runs in the timer callback 3 * 1000 ms = 3 s later, not inside
                    // the IO coroutine.
                    val rxTimerUtil = RxTimerUtil()
                    // 音频设备未配对, 发起配对
                    rxTimerUtil.timer(3 * 1000L) {
                        try {
                            LogUtils.i(
                                TAG,
                                "未配对过调起音频蓝牙配对:${audioBluetoothDevice.address}"
                            )
                            // Any exception from the bond request is caught and logged, so a
                            // failure never leaves the timer callback.
                            ClsUtils.createBond(audioBluetoothDevice.javaClass, audioBluetoothDevice)
                        } catch (e: Exception) {
                            LogUtils.e(TAG, "调起音频蓝牙配对失败:${e.localizedMessage}")
                        }
                    }
                }
            } else {
                LogUtils.i(TAG, "音频蓝牙不需要发起配对")
            }
        }
    }

}
