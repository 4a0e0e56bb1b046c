/*
 * Ties the connected watch to the account on the server and checks for newer firmware. Both start
 * from the device service's connected device and the stored records for its mac. startBind sends
 * the stored device model through BleNet, and on success clears the temp flag in storage.
 * bindingMac, held by the single shared instance, marks the request in flight. checkUpBleDevice is
 * static, only reads the stored device info, and turns every outcome into a code for the caller.
 */
package com.zenveria.health.view.device;

import com.zenveria.common.base.BaseCallback;
import com.zenveria.common.log.LogUtils;
import com.zenveria.common.network.BaseObserver;
import com.zenveria.common.network.entity.other.DeviceUpdataModel;
import com.zenveria.common.storage.DeviceDao;
import com.zenveria.common.storage.DeviceInfoDao;
import com.zenveria.common.storage.model.DeviceInfoModel;
import com.zenveria.common.storage.model.DeviceModel;
import com.zenveria.commponent.ServiceManager;
import com.zenveria.commponent.module.device.BleDevice;
import com.zenveria.commponent.module.temp.BleNet;


/**
 * Binds the connected watch to the signed-in account on the server (a connected watch stays
 * "temp" until the server accepts it) and asks the server whether newer firmware exists.
 */
public class DeviceBindHelper {
    private static final String TAG = "DeviceBindHelper";
    private static final DeviceBindHelper INSTANCE = new DeviceBindHelper();

    /**
     * Mac of the bind request in flight, or null. It is set before the request and cleared in both
     * result paths, so a repeat call for the same mac is dropped until the server answers. A call
     * for another mac overwrites it.
     */
    private String bindingMac;

    public static DeviceBindHelper getInstance() {
        return INSTANCE;
    }

    /** Binds the connected watch when it is still temp; one request per mac at a time. */
    public void startBind(OnBindCallback callback) {
        BleDevice device = ServiceManager.getDeviceService().getConnectedDevice();
        if (device == null) {
            return;
        }
        DeviceModel model = DeviceDao.getDevice(device.getMac());
        // Each early return here leaves the callback uncalled: no stored record, a record already
        // bound, or a request for this mac still pending. The same is true above when no watch is
        // connected.
        if (model == null || !model.isTemp() || model.getMac().equals(bindingMac)) {
            return;
        }
        bindingMac = model.getMac();
        new BleNet().bindDevice(model, null, new BaseObserver<String>() {
            @Override
            public void onSuccess(String s) {
                bindingMac = null;
                // Reads the record again rather than reusing model, so the temp flag is cleared on
                // what is stored now. If the record is gone by then, nothing is written, but the
                // caller still hears success.
                DeviceModel saved = DeviceDao.getDevice(model.getMac());
                if (saved != null) {
                    saved.setTemp(false);
                    DeviceDao.addDevice(saved);
                }
                callback.onSuccess();
            }

            @Override
            public void onFail(int code, String msg) {
                bindingMac = null;
                LogUtils.w(TAG, "bind failed " + code + " " + msg);
                // The caller gets the numeric code as text; the message only goes to the log.
                callback.onFail(String.valueOf(code));
            }
        });
    }

    /** Code 1 with the firmware data when the server offers a newer version, else code 0. */
    public static void checkUpBleDevice(BaseCallback<DeviceUpdataModel> callback) {
        BleDevice device = ServiceManager.getDeviceService().getConnectedDevice();
        DeviceInfoModel infoModel = device == null ? null : DeviceInfoDao.getDeviceInfoModel(device.getMac());
        // No connected watch and no stored device info both end here as code 0, the same answer as
        // "no update".
        if (infoModel == null) {
            callback.callback(0, null);
            return;
        }
        new BleNet().getDeviceUpdate(infoModel, false, new BleNet.OnGetDeviceUpdataCallBack() {
            @Override
            public void onFail(int code, String msg) {
                callback.callback(0, null);
            }

            @Override
            public void onSuccess(DeviceUpdataModel model) {
                // A successful reply with a null model still counts as no update.
                callback.callback(model == null ? 0 : 1, model);
            }
        });
    }

    public interface OnBindCallback {
        void onSuccess();

        void onFail(String code);
    }
}
