/*
 * Turns device-layer state changes into the four ConnectBlueCallBack events for the headset
 * screens. setConnectBlueCallBack stores the callback and registers this singleton's listener with
 * DeviceManager. From then on each DeviceState is filtered and switched on. A connected state
 * starts a server bind, and the bind's answer, not the raw connection, yields
 * onHeadPhoneConnectSuccess or a failure. The callback field is the state these steps share, and
 * it is read again when the bind answers.
 */
package com.zenveria.health.headset.utils;

import com.zenveria.common.network.BaseObserver;
import com.zenveria.common.network.entity.headset.HeadSetDeviceInfo;
import com.zenveria.common.storage.AppConfigManager;
import com.zenveria.commponent.ServiceManager;
import com.zenveria.commponent.module.device.BleDevice;
import com.zenveria.commponent.module.device.DeviceState;
import com.zenveria.commponent.module.device.DeviceStateListener;
import com.zenveria.commponent.module.device.headset.HeadSetBleNet;
import com.zenveria.module.device.work.DeviceManager;

/** Connection states as earbud callbacks in earbud mode; connected earbuds count once the server binds them. */
public class HeadPhoneBleManager {
    private static final HeadPhoneBleManager INSTANCE = new HeadPhoneBleManager();
    /**
     * A single method reference kept in a field, so every registration hands DeviceManager the
     * same listener object.
     */
    private final DeviceStateListener listener = this::onStateChange;
    private ConnectBlueCallBack callBack;

    public static HeadPhoneBleManager getInstance() {
        return INSTANCE;
    }

    public void setConnectBlueCallBack(ConnectBlueCallBack callBack) {
        this.callBack = callBack;
        DeviceManager.getInstance().setHeadsetStateListener(listener);
    }

    private void onStateChange(DeviceState state) {
        // States that arrive while no callback is set, or outside headset mode, are dropped rather
        // than queued.
        if (callBack == null || !AppConfigManager.isHeadset()) {
            return;
        }
        switch (state.getState()) {
            case DeviceState.STATE_CONNECTING:
                callBack.onHeadPhoneStartConnect();
                break;
            case DeviceState.STATE_CONNECTED:
                bind(state.getData());
                break;
            case DeviceState.STATE_CONNECT_FAIL:
                callBack.onHeadPhoneConnectFail(state.getData());
                break;
            // Any state other than the three above, unknown ones included, is reported as a
            // disconnect.
            default:
                callBack.onHeadPhoneDisConnect();
        }
    }

    private void bind(String mac) {
        BleDevice device = ServiceManager.getDeviceService().getConnectedDevice();
        HeadSetDeviceInfo info = new HeadSetDeviceInfo();
        info.setMac(mac);
        // With no connected device the name sent to the server is empty rather than null.
        info.setBluetoothName(device == null ? "" : device.getName());
        new HeadSetBleNet().bindHeadSetDevice(info, new BaseObserver<HeadSetDeviceInfo>() {
            @Override
            public void onSuccess(HeadSetDeviceInfo bound) {
                callBack.onHeadPhoneConnectSuccess(bound);
            }

            @Override
            public void onFail(int code, String msg) {
                // A server error surfaces as a connect failure for this mac; code and msg are not
                // passed on.
                callBack.onHeadPhoneConnectFail(mac);
            }
        });
    }

    public interface ConnectBlueCallBack {
        void onHeadPhoneStartConnect();

        void onHeadPhoneConnectSuccess(HeadSetDeviceInfo headSetDeviceInfo);

        void onHeadPhoneConnectFail(String mac);

        void onHeadPhoneDisConnect();
    }
}
