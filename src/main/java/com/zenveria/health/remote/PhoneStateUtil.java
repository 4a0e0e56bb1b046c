/*
 * Forwards phone call states to the connected watch as notification commands. listen() registers a
 * single PhoneStateListener with the TelephonyManager, and each later call returns at once. On
 * each state change, isOpen() checks that a device is connected, that its stored settings exist,
 * that the master notice switch is on, and that the "Call" entry in the notice list is enabled. A
 * command is sent only when all of these pass. Ringing sends the caller's contact name or number,
 * while idle and off-hook both send the same no-content command.
 */
package com.zenveria.health.remote;

import android.content.Context;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zenveria.common.log.LogUtils;
import com.zenveria.common.storage.DeviceSettingDao;
import com.zenveria.common.storage.model.AppMessageModel;
import com.zenveria.common.storage.model.DeviceSettingModel;
import com.zenveria.commponent.ServiceManager;
import com.zenveria.commponent.module.ble.BleOrderManager;
import com.zenveria.commponent.module.device.DeviceManagerService;
import com.zenveria.health.receiver.SmsReceiver;

import java.util.ArrayList;
import java.util.List;

/**
 * 来电提醒
 */
public class PhoneStateUtil {

    private static final String TAG = "PhoneStateUtil";

    /**
     * Created lazily under the class lock in getInstance, so all callers share one listener and
     * one isListening flag.
     */
    private static PhoneStateUtil instance;

    public static synchronized PhoneStateUtil getInstance() {
        if (instance == null) {
            instance = new PhoneStateUtil();
        }
        return instance;
    }

    private final PhoneStateListener mPhoneStateListener = new PhoneStateListener() {
        @Override
        public void onCallStateChanged(int state, String phoneNumber) {
            super.onCallStateChanged(state, phoneNumber);

            // isOpen is checked again on every state change, so turning the call notice on or off
            // takes effect without registering again.
            if (!isOpen()) {
                return;
            }

            DeviceManagerService deviceService = ServiceManager.getDeviceService();
            switch (state) {
                case TelephonyManager.CALL_STATE_IDLE:
                    LogUtils.i(TAG, "挂断");
                    //挂断
                    deviceService.sendData(BleOrderManager.getWatchService().smartWarnNoContent(2, 2));
                    break;
                case TelephonyManager.CALL_STATE_RINGING:
                    // Example: a number with a saved contact sends the contact name, and an
                    // unknown number sends the number itself. An empty phoneNumber sends an empty
                    // string, because the second check overrides the first.
                    String displayName = SmsReceiver.getDisplayNameByNumber(phoneNumber);
                    LogUtils.i(TAG, "响铃:来电号码" + phoneNumber + "  来电姓名" + displayName);
                    if (TextUtils.isEmpty(displayName)) {
                        displayName = phoneNumber;
                    }
                    if (TextUtils.isEmpty(phoneNumber)) {
                        displayName = "";
                    }
                    deviceService.sendData(BleOrderManager.getWatchService().setSmartWarnCarryContent(1, 2, displayName));
                    break;
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    //接听
                    LogUtils.i(TAG, "接听");
                    // Answering sends the same command as hanging up.
                    deviceService.sendData(BleOrderManager.getWatchService().smartWarnNoContent(2, 2));

                    break;
                default:
                    break;
            }
        }
    };


    /**
     * Whether this process has registered the listener; a new process starts unregistered.
     */
    private boolean isListening;

    public void listen() {
        // Once registered in this process, every later call returns before registering.
        if (isListening) {
            return;
        }

        // If this returns null, isListening stays false, so a later call to listen() tries to
        // register again.
        TelephonyManager telephonyManager = (TelephonyManager) MyApp.getContext().getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager == null) {
            LogUtils.w(TAG, "telephonyManager == null");
            return;
        }

        // 注册监听
        telephonyManager.listen(mPhoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);

        // Set only after registration succeeds.
        isListening = true;
    }

    private boolean isOpen() {
        boolean isOpenPhone = false;
        try {
            DeviceManagerService deviceService = ServiceManager.getDeviceService();
            if (!deviceService.isConnected()) {
                LogUtils.w(TAG, "没连接设备");
                return false;
            }

            String mac = deviceService.getCurrentDeviceMac();
            DeviceSettingModel deviceSettingModel = DeviceSettingDao.getDeviceSettingModel(mac);
            if (deviceSettingModel == null) {
                LogUtils.w(TAG, "没发现设置信息");
                return false;
            }

            if (!deviceSettingModel.isNoticeControl()) {
                LogUtils.w(TAG, "没有打开总开关");
                return false;
            }

            String noticeJson = deviceSettingModel.getNoticeJson();
            // A null or malformed noticeJson makes this line or the loop below throw inside the
            // try, and the catch returns false.
            List<AppMessageModel> appMessageModels = new Gson().fromJson(noticeJson, new TypeToken<ArrayList<AppMessageModel>>() {
            }.getType());
            // Only the first entry whose package name is "Call" counts; with no such entry the
            // result stays false.
            for (AppMessageModel appMessageModel : appMessageModels) {
                if (appMessageModel.getPackageName().equals("Call")) {
                    isOpenPhone = appMessageModel.isOpen();
                    break;
                }
            }

            if (!isOpenPhone) {
                LogUtils.w(TAG, "没打开电话通知");
            }

        } catch (Exception e) {
            LogUtils.e(TAG, "消息通知异常：" + e.getMessage());
            return false;
        }
        return isOpenPhone;
    }
}
