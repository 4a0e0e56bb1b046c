/*
 * On an incoming SMS, each message is forwarded to the connected watch as a smart-warn command.
 * This happens only when the device's notice control is on and the "Messages" entry in its notice
 * JSON is open. The text starts with the sender's contact name, or the number when no name is
 * found. The notice type comes from the device's app notice map. getDisplayNameByNumber is public
 * and static, so it can look up a name without a receiver.
 */
package com.zenveria.health.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.Telephony;
import android.telephony.SmsMessage;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zenveria.common.log.LogUtils;
import com.zenveria.common.storage.DeviceDao;
import com.zenveria.common.storage.DeviceSettingDao;
import com.zenveria.common.storage.model.AppMessageModel;
import com.zenveria.common.storage.model.DeviceSettingModel;
import com.zenveria.commponent.ServiceManager;
import com.zenveria.commponent.module.device.DeviceManagerService;
import com.zenveria.commponent.module.ble.BleOrderManager;
import com.zenveria.common.base.BaseApplication;

import java.util.List;
import java.util.Map;

/**
 * Incoming SMS to the watch (the notification listener skips the SMS app), and the contact name
 * of a phone number for call and message alerts.
 */
public class SmsReceiver extends BroadcastReceiver {
    private static final String TAG = "SmsReceiver";
    private static final String MESSAGES = "Messages";

    @Override
    public void onReceive(Context context, Intent intent) {
        // Broadcasts with any other action are ignored.
        if (!Telephony.Sms.Intents.SMS_RECEIVED_ACTION.equals(intent.getAction())) {
            return;
        }
        DeviceManagerService deviceService = ServiceManager.getDeviceService();
        // With no watch connected, the message is dropped, not queued.
        if (!deviceService.isConnected()) {
            return;
        }
        String mac = deviceService.getCurrentDeviceMac();
        // Settings and the app notice map are both read for the current device's MAC address.
        DeviceSettingModel setting = DeviceSettingDao.getDeviceSettingModel(mac);
        if (!setting.isNoticeControl() || !isMessagesOpen(setting.getNoticeJson())) {
            return;
        }
        Map<String, Integer> types = DeviceDao.getAppNoticeMap(mac);
        // When the map is null or has no "Messages" entry, 33 is sent as the type instead.
        Integer type = types == null ? null : types.get(MESSAGES);
        // One SmsMessage is built per PDU, so a long message can arrive in parts, and each part is
        // sent as its own command.
        for (SmsMessage sms : Telephony.Sms.Intents.getMessagesFromIntent(intent)) {
            String number = sms.getOriginatingAddress();
            String name = getDisplayNameByNumber(number);
            // With no contact saved, a message from "+15550100" saying "hi" becomes
            // "+15550100:hi".
            String content = (TextUtils.isEmpty(name) ? number : name) + ":" + sms.getMessageBody();
            // Only the sender's number is logged, not the text.
            LogUtils.i(TAG, "sms from " + number);
            deviceService.sendData(BleOrderManager.getWatchService()
                    .setSmartWarnCarryContent(type == null ? 33 : type, 2, content));
        }
    }

    /**
     * The JSON is read as a list of AppMessageModel. The first entry whose package name is
     * "Messages" decides; a null list or no such entry means closed.
     */
    private static boolean isMessagesOpen(String noticeJson) {
        List<AppMessageModel> list = new Gson().fromJson(noticeJson, new TypeToken<List<AppMessageModel>>() {
        }.getType());
        if (list == null) {
            return false;
        }
        for (AppMessageModel model : list) {
            if (MESSAGES.equals(model.getPackageName())) {
                return model.isOpen();
            }
        }
        return false;
    }

    /** The contact name saved for the number, or null when there is none or contacts can't be read. */
    public static String getDisplayNameByNumber(String number) {
        if (TextUtils.isEmpty(number)) {
            return null;
        }
        // The number is encoded so that characters such as "+" and spaces stay part of the lookup
        // path.
        Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number));
        // try-with-resources closes the cursor and accepts a null cursor. Without the contacts
        // permission, the query throws a SecurityException and the method returns null.
        try (Cursor cursor = BaseApplication.getContext().getContentResolver().query(uri,
                new String[]{ContactsContract.PhoneLookup.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        } catch (SecurityException e) {
            LogUtils.w(TAG, "no contacts permission");
        }
        return null;
    }
}
