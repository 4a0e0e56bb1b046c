/*
 * Decodes setting and status frames that a connected watch sends over BLE, already split into a
 * list of byte values, and applies them to the stored device settings and user profile.
 * analyzeOrder first drops the frame if the device reports an OTA in progress. It then routes on
 * the header at index 0 (0xEA or 0xAB) and the command at index 4 to one handler per command. Most
 * handlers check the length with hasLength, copy fixed byte positions into a model and save it
 * through its DAO. A few reply to the watch through the device service. onMount must run before
 * analyzeOrder, because analyzeOrder reads the settings listener through mService.
 */
package com.zenveria.module.device.work.analyzer;

import android.app.Service;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zenveria.common.log.LogUtils;
import com.zenveria.common.storage.CacheManager;
import com.zenveria.common.storage.DeviceDao;
import com.zenveria.common.storage.DeviceInfoDao;
import com.zenveria.common.storage.DeviceSettingDao;
import com.zenveria.common.storage.UserDao;
import com.zenveria.common.storage.model.DeviceInfoModel;
import com.zenveria.common.storage.model.DeviceModel;
import com.zenveria.common.storage.model.DeviceSettingModel;
import com.zenveria.common.storage.model.UserModel;
import com.zenveria.common.temp.BleUtil;
import com.zenveria.common.temp.SingleThreadBiz;
import com.zenveria.common.temp.model.ClockModel;
import com.zenveria.common.temp.model.ContactModel;
import com.zenveria.common.utils.ClsUtils;
import com.zenveria.common.utils.HexUtils;
import com.zenveria.commonui.utils.CommonUtil;
import com.zenveria.commponent.ServiceManager;
import com.zenveria.commponent.module.ble.BleOrderAnalyzer;
import com.zenveria.commponent.module.ble.BleOrderManager;
import com.zenveria.commponent.module.ble.BleOrderModel;
import com.zenveria.commponent.module.device.BleDevice;
import com.zenveria.commponent.module.device.work.GetDeviceDataBiz;
import com.zenveria.module.device.work.AutoConnect;
import com.zenveria.module.device.work.DeviceService;
import com.zenveria.module.device.work.UserInfoToC18Biz;

import java.util.ArrayList;
import java.util.List;

/**
 * One analyzer is bound to its host service through onMount, and mService is the only state it
 * keeps between frames.
 */
public class RttSettingAnalyzer implements BleOrderAnalyzer {
    private final static String TAG = "RttSettingAnalyzer";
    private DeviceService mService;

    @Override
    public void onMount(Service context) {
        // The cast throws ClassCastException if the host is not a DeviceService.
        mService = (DeviceService) context;
    }

    /**
     * Reads the user when the task runs, not when it is created, and pushes nothing if no user is
     * stored. It keeps a reference to the frame's list rather than a copy.
     */
    private static class UserInfoToC18Runnable implements Runnable {
        private final List<Integer> datas;

        public UserInfoToC18Runnable(List<Integer> datas) {
            this.datas = datas;
        }

        @Override
        public void run() {
            UserModel userModel = UserDao.getUser();
            if (userModel != null) {
                UserInfoToC18Biz.getInstance().pushClient(userModel, datas);
            }
        }
    }

    @Override
    public void analyzeOrder(String mac, byte[] data, List<Integer> datas) {
        // The hex dump is taken from the raw bytes, while every decision below reads the parsed
        // datas list.
        LogUtils.d(TAG, "思澈设备返回数据: " + BleUtil.bytesToHexStr(data));
        /**
         * OTA升级时，无需后续的思澈规范
         */
        if (DeviceDao.isSupport(123)) {
            // While the device info reports an OTA in progress, the whole frame is discarded and
            // the listener at the end is not notified.
            DeviceInfoModel deviceInfoModel = DeviceInfoDao.getDeviceInfoModel(mac);
            if (deviceInfoModel != null && deviceInfoModel.analyzeByte11().isOta()) {
                LogUtils.d(TAG, " 正在OTA 不进行设备同步设置");
                return;
            }
        }
        // A size above 4 only guarantees that index 4 can be read, so each handler checks its own
        // minimum length. The settings model is fetched once here and shared by the handlers that
        // take it, and each of those handlers saves it.
        if (datas.size() > 4 && datas.get(0) == 0XEA) {
            DeviceSettingModel deviceSettingModel = DeviceSettingDao.getDeviceSettingModel(mac);
            switch (datas.get(4)) {
                case 0X01:
                    getPhysicalTraining(datas, deviceSettingModel);
                    break;
                case 0X02:
                    getUserAndDevCrcCheck(datas);
                    break;
                case 0X7F:
                    getSleepMode(datas, deviceSettingModel);
                    break;
                case 0XA0:
                    getHeartWarningNotification(datas, deviceSettingModel);
                    break;
                case 0X76:
                    getNotDisturbMode(datas, deviceSettingModel);
                    break;
                case 0X74:
                    // Unlike the other cases, this user push runs on the single-thread executor
                    // and not on the calling thread.
                    SingleThreadBiz.getInstance().execute(new UserInfoToC18Runnable(datas));
                    break;
                case 0X72:
                    getPushSettings(datas, deviceSettingModel);
                    break;
                case 0X77:
                    getWakeScreen(datas, deviceSettingModel);
                    break;
            }
        }
        // The header at index 0 can't be both 0xEA and 0xAB, so at most one of these two blocks
        // runs for a frame.
        if (datas.size() > 4 && datas.get(0) == 0XAB) {
            // Runs for every 0xAB frame before the switch; the method itself decides whether the
            // command is a contact deletion.
            getContact(datas, mac);
            switch (datas.get(4)) {
                case 0X20:
                    getPairingType(datas, mac);
                    break;
                case 0X21:
                    bleRequestType(mac, datas);
                    break;
                case 0X73:
                    getAlarmClock(datas, mac);
                    break;
                case 0X74:
                    getUserInfo(datas);
                    break;
                case 0X7B:
                    getTheLanguage(datas, mac);
                    break;
                case 0X7F:
                    getSleepRangeSettings(datas, mac);
                    break;
                case 0x9f://锻炼信息
                    LogUtils.e(TAG, "收到锻炼信息...");
                    getExercise(datas);
                    break;
                case 0X76:
                    getNotDisturbModeTime(datas, mac);
                    break;
                case 0X77:
                    getRaiseHandScreen(datas, mac);
                    break;
                case 0XE0:
                    getDisConnectInfo(datas);
                    break;
            }
        }
        /**
         * 通知设置已更新
         */
        if (mService.mRttSettingListener != null) {
            // Fires after every frame that got past the OTA check, even when no handler matched or
            // a length check failed.
            mService.mRttSettingListener.onChange();
        }
    }

    /**
     * 获取锻炼信息
     *
     * @param datas
     */
    private void getExercise(List<Integer> datas) {
        // Index 5 is the mode and index 6 the goal, so seven values are needed; a goal is one
        // byte, from 0 to 255.
        if (!hasLength(datas, 7)) {
            return;
        }
        Integer mode = datas.get(5);//0x03-设置运动时长；  0x04-运动次数
        Integer goal = datas.get(6);
        UserModel user = UserDao.getUser();
        if (user == null) {
            return;
        }
        // Modes other than 0x03 and 0x04 change nothing, but the unchanged user is still saved.
        switch (mode) {
            case 0x03://设置运动时长；
                user.setGoalExerciseTime(goal);
                break;
            case 0x04:  // 运动次数
                user.setGoalExerciseCount(goal);
                break;
        }
        UserDao.editUser(user);
    }

    /**
     * 免打扰模式
     */
    private void getNotDisturbMode(List<Integer> datas, DeviceSettingModel deviceSettingModel) {
        if (!hasLength(datas, 8)) {
            return;
        }
        // The 0xEA 0x76 frame carries these two switches, while the 0xAB 0x76 frame is handled by
        // getNotDisturbModeTime and carries the time window.
        deviceSettingModel.setDisturbanceModelOpen(datas.get(6));
        deviceSettingModel.setSportNotDisturbControl(datas.get(7));
        DeviceSettingDao.save(deviceSettingModel);
    }

    /**
     * 存储user校验和设备统一CRC校验
     *
     * @param datas
     */
    private void getUserAndDevCrcCheck(List<Integer> datas) {
        if (!hasLength(datas, 10)) {
            return;
        }
        int expectedUserCrc = 0;
        int expectedDevCrc = 0;

        // Each checksum is two bytes, high byte first; for example bytes 0x12, 0x34 give 0x12 *
        // 256 + 0x34 = 4660.
        int userCrc = datas.get(6) * 256 + datas.get(7);
        UserModel userModel = UserDao.getUser();
        if (userModel != null) {
            expectedUserCrc = GetDeviceDataBiz.getUserCrc(userModel);
            // The expected device checksum is the CRC table over the user's uid string. If no user
            // is stored, both expected values stay 0.
            expectedDevCrc = CommonUtil.crcTable(BleUtil.hexToBytes(BleUtil.toUnicode(String.valueOf(userModel.getUid()))));
        }
        // On a match the watch gets synchronousRequest(0, 1, crc). On a mismatch no reply is sent
        // from here, and the full user info is synchronized instead.
        if (userCrc == expectedUserCrc){
            ServiceManager.getDeviceService().sendData(BleOrderManager.getWatchService().synchronousRequest(0,1,expectedUserCrc));
        }else {
            GetDeviceDataBiz.synchronizeUserInfo();
        }


        int devCrc = datas.get(8) * 256 + datas.get(9);
        DeviceSettingModel deviceSettingModel = DeviceSettingDao.getDeviceSettingModel(ServiceManager.getDeviceService().getConnectingMac());
        // This runs whatever the checksum outcome, so it runs before either device branch below.
        GetDeviceDataBiz.unnecessaryCRCVerify(deviceSettingModel, DeviceInfoDao.getDeviceInfoModel(ServiceManager.getDeviceService().getConnectingMac()));
        // On a match the reply is (1, 1, crc). On a mismatch the extended device settings are
        // pushed first, then (1, 0, crc) is sent.
        if (devCrc == expectedDevCrc) {
            ServiceManager.getDeviceService().sendData(BleOrderManager.getWatchService().synchronousRequest(1,1,expectedDevCrc));
        }else {
            GetDeviceDataBiz.deviceExpandSynchronize(deviceSettingModel);
            ServiceManager.getDeviceService().sendData(BleOrderManager.getWatchService().synchronousRequest(1,0,expectedDevCrc));
        }
    }

    /**
     * 心跳预警参数
     */
    private void getHeartWarningNotification(List<Integer> datas, DeviceSettingModel deviceSettingModel) {
        // Eight settings sit at indexes 6 to 13, so fourteen values are required.
        if (!hasLength(datas, 14)) {
            return;
        }
        deviceSettingModel.setAerobicFitnessNotificationControl(datas.get(6));
        deviceSettingModel.setAerobicFitnessNotificationVal(datas.get(7));
        deviceSettingModel.setRestingHrNotificationControl(datas.get(8));
        deviceSettingModel.setRestingHrNotificationMinVal(datas.get(9));
        deviceSettingModel.setRestingHrNotificationMaxVal(datas.get(10));
        deviceSettingModel.setSleepHrNotificationControl(datas.get(11));
        deviceSettingModel.setSleepHrNotificationMinVal(datas.get(12));
        deviceSettingModel.setSleepHrNotificationMaxVal(datas.get(13));
        DeviceSettingDao.save(deviceSettingModel);
    }

    /**
     * 睡眠模式
     */
    private void getSleepMode(List<Integer> datas, DeviceSettingModel deviceSettingModel) {
        if (!hasLength(datas, 10)) {
            return;
        }
        // Indexes 6 to 9 map in order to auto sleep mode, show time, sleep tracking and charge
        // reminder.
        deviceSettingModel.setAutoOpenSleepMode(datas.get(6));
        deviceSettingModel.setSleepModeShowTime(datas.get(7));
        deviceSettingModel.setSleepTracking(datas.get(8));
        deviceSettingModel.setChargeRemind(datas.get(9));
        DeviceSettingDao.save(deviceSettingModel);
    }

    /**
     * 体育训练
     */
    private void getPhysicalTraining(List<Integer> datas, DeviceSettingModel deviceSettingModel) {
        if (!hasLength(datas, 10)) {
            return;
        }
        // Indexes 6 to 9 map in order to auto pause and resume, start prompt, stop prompt and key
        // pause and resume.
        deviceSettingModel.setAutoPauseResume(datas.get(6));
        deviceSettingModel.setStartPrompt(datas.get(7));
        deviceSettingModel.setStopPrompt(datas.get(8));
        deviceSettingModel.setKeyPauseResume(datas.get(9));
        DeviceSettingDao.save(deviceSettingModel);
    }

    /**
     * Push设置
     */
    private void getPushSettings(List<Integer> datas, DeviceSettingModel deviceSettingModel) {
        if (!hasLength(datas, 9)) {
            return;
        }
        // Indexes 6 to 8 map in order to red point, notification reminder and hidden notification
        // content.
        deviceSettingModel.setRedPointShowControl(datas.get(6));
        deviceSettingModel.setNotificationRemindControl(datas.get(7));
        deviceSettingModel.setHideNotificationContentControl(datas.get(8));
        DeviceSettingDao.save(deviceSettingModel);
    }

    /**
     * 获取显示设置
     */
    private void getWakeScreen(List<Integer> datas, DeviceSettingModel deviceSettingModel) {
        if (!hasLength(datas, 8)) {
            return;
        }
        // Indexes 6 and 7 are stored as received; no range check is made here.
        deviceSettingModel.setKnobTwiddleUp(datas.get(6));//转表点亮屏幕
        deviceSettingModel.setBackToHome(datas.get(7));
        DeviceSettingDao.save(deviceSettingModel);
    }

    /**
     * 获取勿扰模式时长
     */
    private void getNotDisturbModeTime(List<Integer> datas, String mac) {
        if (!hasLength(datas, 11)) {
            return;
        }
        // Index 6 is the switch, then start hour, start minute, end hour and end minute at 7 to
        // 10.
        DeviceSettingModel deviceSettingModel = DeviceSettingDao.getDeviceSettingModel(mac);
        deviceSettingModel.setDisturbanceModelControl(datas.get(6));
        deviceSettingModel.setDisturbanceModelStartHour(datas.get(7));
        deviceSettingModel.setDisturbanceModelStartMinute(datas.get(8));
        deviceSettingModel.setDisturbanceModelEndHour(datas.get(9));
        deviceSettingModel.setDisturbanceModelEndMinute(datas.get(10));
        DeviceSettingDao.save(deviceSettingModel);
    }

    /**
     * 获取睡眠段设置
     */
    private void getSleepRangeSettings(List<Integer> datas, String mac) {
        if (!hasLength(datas, 11)) {
            return;
        }
        // Same layout as the do-not-disturb window: switch at 6, then start hour and minute, then
        // end hour and minute.
        DeviceSettingModel deviceSettingModel = DeviceSettingDao.getDeviceSettingModel(mac);
        deviceSettingModel.setSleepRangeSwitchControl(datas.get(6));
        deviceSettingModel.setSleepModelStartHour(datas.get(7));
        deviceSettingModel.setSleepModelStartMinute(datas.get(8));
        deviceSettingModel.setSleepModelEndHour(datas.get(9));
        deviceSettingModel.setSleepModelEndMinute(datas.get(10));
        DeviceSettingDao.save(deviceSettingModel);
    }

    /**
     * 获取抬腕亮屏设置
     */
    private void getRaiseHandScreen(List<Integer> datas, String mac) {
        if (!hasLength(datas, 7)) {
            return;
        }
        // A single switch value at index 6 is the only field stored.
        DeviceSettingModel deviceSettingModel = DeviceSettingDao.getDeviceSettingModel(mac);
        deviceSettingModel.setLightScreenControl(datas.get(6));
        DeviceSettingDao.save(deviceSettingModel);
    }

    /**
     * 获取联系人
     *
     * @param datas
     */
    private void getContact(List<Integer> datas, String mac) {
        // The stored contact list is read and parsed on every 0xAB frame, but it is written back
        // only when a deletion is matched.
        DeviceSettingModel deviceSettingModel = DeviceSettingDao.getDeviceSettingModel(mac);
        List<ContactModel> contactModelList = new Gson().fromJson(deviceSettingModel.getContactJson(), new TypeToken<ArrayList<ContactModel>>() {
        }.getType());
        int operationConfig = datas.get(4);
        if (operationConfig == 0XA2 && datas.size() > 5) {
            datas.get(5);
        }
        // A deletion needs command 0xA3 at index 4 and 0xFF at index 5. Index 6 holds the digit
        // count, and the packed digits start at index 7.
        if (operationConfig == 0Xa3 && datas.size() > 6 && datas.get(5) == 0XFF) {//删除
            // 电话号码按每字节两位数字编码，低4位在前
            StringBuffer phoneNum = new StringBuffer();
            int length = Integer.parseInt(datas.get(6).toString());
            int extraByte = 0;
            if (length % 2 != 0) {
                extraByte = 1;
            }
            // Reads ceil(length / 2) bytes, stopping early at the end of the list. For example,
            // length 3 with bytes 0x21, 0x03 reads two bytes: 0x21 gives 1 then 2, and 0x03 gives
            // 3, after which the length cap skips its high digit, so the result is "123".
            for (int i = 0; i < length / 2 + extraByte && i + 7 < datas.size(); i++) {
                Integer integer = datas.get(i + 7);//整数
                int lowDigit = integer & 0XF;//余
                int highDigit = (integer >> 4) & 0XF;//除模余
                if (phoneNum.toString().length() < length) {
                    phoneNum.append(lowDigit);
                }
                if (phoneNum.toString().length() < length) {
                    phoneNum.append(highDigit);
                }
            }
            String contactPhoneNum = phoneNum.toString();
            LogUtils.d(TAG, "del contactPhoneNum is :  " + contactPhoneNum);

            // Iterates backwards so that removing an entry does not shift the entries not yet
            // checked. Every contact whose phone, with spaces removed, equals the decoded number
            // is removed.
            for (int i = contactModelList.size() - 1; i >= 0; i--) {
                if (contactModelList.get(i).getPhone().trim().replace(" ", "").equals(contactPhoneNum)) {
                    contactModelList.remove(contactModelList.get(i));
                }
            }
            deviceSettingModel.setContactJson(new Gson().toJson(contactModelList));
            DeviceSettingDao.save(deviceSettingModel);
        }
    }

    /**
     * 获取闹钟
     *
     * @param datas
     */
    private void getAlarmClock(List<Integer> datas, String mac) {
        // Layout: alarm ID at 6, state at 7, hour at 8, minute at 9, repeat bits at 10 and flags
        // at 11.
        if (!hasLength(datas, 12)) {
            return;
        }
        DeviceSettingModel deviceSettingModel = DeviceSettingDao.getDeviceSettingModel(mac);
        List<ClockModel> clockModelList = new Gson().fromJson(deviceSettingModel.getClockJson(), new TypeToken<ArrayList<ClockModel>>() {
        }.getType());
        DeviceSettingModel savedSettingModel = DeviceSettingDao.getDeviceSettingModel(mac);//用于储存
        //0x00：添加
        //0x01：OPEN
        //0x02：删除
        boolean delete = Integer.parseInt(datas.get(7).toString()) == 0X02;
        //0x00：CLOSE
        //0x01：OPEN
        boolean open = Integer.parseInt(datas.get(7).toString()) == 0X01;
        int hour = Integer.parseInt(datas.get(8).toString());
        int min = Integer.parseInt(datas.get(9).toString());
        // The repeat byte is kept as the bit string from HexUtils.byteToBit, not as a number.
        String day = HexUtils.byteToBit(datas.get(10).byteValue());
        int flags = Integer.parseInt(datas.get(11).toString());
        int alarmClockID = Integer.parseInt(datas.get(6).toString());

        // Both delete and open are read from index 7, so a value of 0x01 gives open and any value
        // other than 0x02 adds or updates.
        if (!delete) {
            // An ID beyond the list is appended at the end, not at that index; for example, with
            // two alarms stored, ID 5 becomes index 2.
            if (alarmClockID > clockModelList.size() - 1) {
                clockModelList.add(new ClockModel(open, hour, min, "", day, flags, false));
            } else {
                ClockModel clockModel = clockModelList.get(alarmClockID);
                clockModel.setOpen(open);
                clockModel.setHour(hour);
                clockModel.setMin(min);
                clockModel.setRepeat(day);
                clockModel.setRemindFlags(flags);
            }
        } else {
            // Deleting an ID outside the list leaves the list unchanged, but the list is still
            // saved.
            if (alarmClockID < clockModelList.size()) {
                clockModelList.remove(alarmClockID);
            }
        }
        // The list parsed from the first fetch is written into the model from the second fetch,
        // and that second model is what is saved.
        savedSettingModel.setClockJson(new Gson().toJson(clockModelList));
        DeviceSettingDao.save(savedSettingModel);
    }

    /**
     * 获取自动同步的用户信息
     *
     * @param datas
     */
    private void getUserInfo(List<Integer> datas) {
        if (!hasLength(datas, 14)) {
            return;
        }
        UserModel userCacheModel = UserDao.getUser();
        if (userCacheModel == null) {
            return;
        }
        // Indexes 6 and 7 are not read. Height and weight are single bytes, so values above 255
        // can't be carried.
        int height = datas.get(8);//H(身高)数据
        int weight = datas.get(9);//W(体重)数据
        // A zero byte maps to 2 and any other value maps to 1, the gender codes.
        int gender = (datas.get(10) != 0) ? 1 : 2;
        // The target is sent in thousands; for example, byte 5 gives a goal of 5000.
        int calorieTarget = datas.get(11) * 1000;//卡路里目标

        int temperatureUnit = datas.get(12);//温度单位: 0-摄氏度,1-华氏度
        int calorieUnit = datas.get(13);//卡路里单位
        userCacheModel.setHeight(height);
        userCacheModel.setWeight(weight);
        userCacheModel.setGoalNum(calorieTarget);
        userCacheModel.setGender(gender);
        userCacheModel.setTemperatureUnit(temperatureUnit);

        // 0 /1:J/卡路里(千卡)
        SPUtils.getInstance().put("select_energy_unit", calorieUnit);
        UserDao.editUser(userCacheModel);
    }

    /**
     * 获取语言
     *
     * @param datas
     */
    private void getTheLanguage(List<Integer> datas, String mac) {
        if (!hasLength(datas, 7)) {
            return;
        }
        DeviceSettingModel deviceSettingModel = DeviceSettingDao.getDeviceSettingModel(mac);
        // The language code is stored as its decimal string, so byte 0x0A is saved as "10".
        deviceSettingModel.setLanguage(String.valueOf(datas.get(6)));
        DeviceSettingDao.save(deviceSettingModel);
    }

    /**
     * BIT0：是否绑定 Bond（用Bond flag=0；SCAN/RSP 不Bond=1）
     * BIT1：背光颜色（具体定义参数：默认蓝色=0；绿色=1）
     * BIT2：Work/Sleep（Work模式=0，Sleep模式=1），详见常见问题部分
     */
    private void getPairingType(List<Integer> datas, String mac) {
        if (!hasLength(datas, 8)) {
            return;
        }
        // Only bit 0 of index 7 is tested here; the other bits described above are ignored.
        boolean handlePair = ((datas.get(7) >> 0) & 1) == 0X01;//绑定标识 是否绑定
        if (handlePair) {
            LogUtils.i(TAG, "getPairingType open");
            BleDevice device = ServiceManager.getDeviceService().getConnectedDevice();
            // A bond failure or exception is only logged. No connect request is sent in this
            // branch.
            try {
                boolean bondResult = ClsUtils.createBond(device.getDevice().getClass(), device.getDevice());
                LogUtils.i(TAG, "getPairingType bondResult: " + bondResult);
            } catch (Exception e) {
                LogUtils.i(TAG, "getPairingType Exception");
            }
        } else {
            // A null list tells bleRequestType to skip the status check and send the connect
            // request at once.
            bleRequestType(mac, null);
        }
    }

    /**
     * With a frame, index 6 is the watch's pairing status. Statuses 0 and 2 send the connect
     * request, 1 only logs, and any other value does nothing.
     */
    private void bleRequestType(String mac, List<Integer> datas) {
        if (datas != null) {
            if (!hasLength(datas, 7)) {
                return;
            }
            int type = datas.get(6);
            switch (type) {
                case 0:
                    LogUtils.i(TAG, "手表状态应答配对成功");
                    sendConnectRequestType(mac);
                    break;
                case 1:
                    LogUtils.i(TAG, "手表状态应答配对失败");
                    break;
                case 2:
                    LogUtils.i(TAG, "手表状态应答已配对");
                    sendConnectRequestType(mac);
                    break;
            }
        } else {
            sendConnectRequestType(mac);
        }
    }

    /**
     * The request carries the phone's model name and a type. The type is 1 only when a stored
     * device for this MAC exists and is not temporary, and 0 otherwise.
     */
    private void sendConnectRequestType(String mac) {
        String phone = DeviceUtils.getModel();
        int type = 0;
        DeviceModel deviceModel = DeviceDao.getDevice(mac);
        if (deviceModel != null && !deviceModel.isTemp()) {
            type = 1;
        } else {
            LogUtils.e(TAG, "deviceModel is null");
        }

        BleOrderModel bleOrderModel =
            BleOrderManager.getWatchService().sendConnectRequestType(type, phone);
        ServiceManager.getDeviceService().sendData(bleOrderModel);
    }

    /**
     * 配对断开时的错误类型
     * 0x00：接收连接
     * 0x01：拒绝连接
     * 0x02：超时未确认
     * 0x03：手表未绑定（可以再走一次链接回应指令）
     * 0x04：账号不匹配
     *
     * @param datas
     */
    private void getDisConnectInfo(List<Integer> datas) {
        //思澈接收数据规则，命令号，数据区有效数据
        if (datas.size() >= 7) {
            // Only status 0 and status 3 change state. Status 0 stores ConnectState 0, and status
            // 3 pauses auto-connect and stores ConnectState 3. The other statuses only log.
            int disconnectInfo = datas.get(6);
            switch (disconnectInfo) {
                case 0://接收连接
                    LogUtils.i(TAG, "接收连接");
                    CacheManager.INSTANCE.saveInt("ConnectState", 0);
                    break;
                case 1://拒绝连接
                    LogUtils.i(TAG, "拒绝连接");
                    break;
                case 2://超时未确认
                    LogUtils.i(TAG, "超时未确认");
                    break;
                case 3://手表未绑定（可以再走一次链接回应指令）
                    LogUtils.i(TAG, "手表未绑定");
                    AutoConnect.getInstance().setPauseAutoConnect(true);
                    CacheManager.INSTANCE.saveInt("ConnectState", 3);
                    break;
                case 4://账号不匹配
                    LogUtils.i(TAG, "账号不匹配");
                    break;
            }
        } else {
            LogUtils.i(TAG, "EO指令长度不对");
        }
    }

    /**
     * Succeeds when size is at least length, so the highest index a caller may read is length
     * minus one; for example, hasLength(datas, 10) allows reading index 9. A failure is logged
     * with the actual size.
     */
    private static boolean hasLength(List<Integer> datas, int length) {
        if (datas.size() < length) {
            LogUtils.i(TAG, "指令长度不对: " + datas.size());
            return false;
        }
        return true;
    }

}
