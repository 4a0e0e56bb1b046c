/*
 * Declares device operations: connecting and disconnecting by mac, sending BleOrderModel commands,
 * reading connection details, and registering state and setting-change listeners. As an ARouter
 * IProvider, it is obtained through the router rather than constructed directly.
 */
package com.zenveria.commponent.module.device;

import android.bluetooth.BluetoothDevice;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.zenveria.commponent.module.ble.BleOrderModel;

/**
 * Description: 设备服务对外接口，由 ServiceManager.getDeviceService() 提供
 */
public interface DeviceManagerService extends IProvider {

    /** 启动并绑定蓝牙服务 */
    void init();

    void sendData(BleOrderModel model);

    boolean isConnected();

    boolean isConnected(String mac);

    BleDevice getConnectedDevice();

    String getCurrentDeviceMac();

    String getConnectingMac();

    int getDeviceState();

    void connectDevice(String mac);

    void disconnectDevice();

    void disconnectDevice(String mac);

    void refreshBle(BluetoothDevice device);

    void registerStateChangeListener(DeviceStateListener listener);

    void unregisterStateChangeListener(DeviceStateListener listener);

    void registerSettingChangeListener(DeviceSettingUpListener listener);

    void unregisterSettingChangeListener(DeviceSettingUpListener listener);

    void setSplitWriteNum(int num);
}
