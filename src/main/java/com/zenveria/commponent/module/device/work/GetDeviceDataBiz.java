/*
 * Builds the watch's user-info order from the stored user and computes the CRC of that order's
 * data. It also pushes the notification settings and requests weather. userInfoOrder is the one
 * place the order is assembled, so sendUserInfo and getUserCrc agree as long as the user and the
 * saved energy unit do not change between calls.
 */
package com.zenveria.commponent.module.device.work;

import com.blankj.utilcode.util.SPUtils;
import com.zenveria.common.log.LogUtils;
import com.zenveria.common.storage.UserDao;
import com.zenveria.common.storage.model.DeviceInfoModel;
import com.zenveria.common.storage.model.DeviceSettingModel;
import com.zenveria.common.storage.model.UserModel;
import com.zenveria.common.temp.event.WeatherEvent;
import com.zenveria.commonui.utils.CommonUtil;
import com.zenveria.commponent.ServiceManager;
import com.zenveria.commponent.module.ble.BleOrderManager;
import com.zenveria.commponent.module.ble.BleOrderModel;

import org.greenrobot.eventbus.EventBus;

import java.util.Arrays;

/**
 * Description: 连接后与手表同步的数据：用户信息（含 CRC 校验）、扩展设置和天气
 */
public class GetDeviceDataBiz {
    private static final String TAG = "GetDeviceDataBiz";

    private GetDeviceDataBiz() {
    }

    /**
     * The birthday is multiplied by 1000L, so the product is a long and cannot overflow int; for
     * example 1,000,000 becomes 1,000,000,000. The energy unit comes from SPUtils and is 1 when it
     * was never saved.
     */
    public static BleOrderModel userInfoOrder(UserModel user) {
        return BleOrderManager.getWatchService().sendUserInfo(user.getUnit(), user.getTemperatureUnit(),
                user.getBirthday() * 1000L, user.getHeight(), user.getWeight(), user.getGoalNum(), user.getGender(),
                SPUtils.getInstance().getInt("select_energy_unit", 1));
    }

    public static void sendUserInfo(UserModel user) {
        ServiceManager.getDeviceService().sendData(userInfoOrder(user));
    }

    /** 手表保存的用户信息的 CRC：用户信息指令数据区（第 6 字节起）的 crcTable */
    public static int getUserCrc(UserModel user) {
        byte[] bytes = userInfoOrder(user).getBytes();
        // The order must have at least 6 bytes, or copyOfRange throws. For a 20-byte order, the
        // CRC covers bytes 6 to 19.
        return CommonUtil.crcTable(Arrays.copyOfRange(bytes, 6, bytes.length));
    }

    public static void synchronizeUserInfo() {
        UserModel user = UserDao.getUser();
        if (user == null) {
            LogUtils.w(TAG, "synchronizeUserInfo no user");
            return;
        }
        sendUserInfo(user);
    }

    /** 不参与 CRC 校验的项每次都同步：天气 */
    public static void unnecessaryCRCVerify(DeviceSettingModel settingModel, DeviceInfoModel infoModel) {
        // Weather is requested only when a setting exists and its weather control is on. infoModel
        // goes no further than weatherOrder's log line.
        if (settingModel != null && settingModel.isWeatherControl()) {
            weatherOrder(infoModel);
        }
    }

    /** 设备设置 CRC 不一致时，把本地保存的扩展设置写回手表 */
    public static void deviceExpandSynchronize(DeviceSettingModel settingModel) {
        if (settingModel == null) {
            return;
        }
        // All three notification controls travel together in one mesNotifyPush order.
        ServiceManager.getDeviceService().sendData(BleOrderManager.getWatchService().mesNotifyPush(
                settingModel.getRedPointShowControl(), settingModel.getNotificationRemindControl(),
                settingModel.getHideNotificationContentControl()));
    }

    /** 请求向手表发送天气（MainActivity 收到后定位并发送） */
    public static void weatherOrder(DeviceInfoModel infoModel) {
        LogUtils.i(TAG, "weatherOrder " + (infoModel == null ? null : infoModel.getMac()));
        // Only posts a WeatherEvent; fetching and sending the weather is left to whoever
        // subscribes.
        EventBus.getDefault().post(new WeatherEvent());
    }
}
