/*
 * Per-earbud storage and command building for the headset screens. Each mac has its own SPUtils
 * file. Saved names, settings and clearing all go through store or current, and current resolves
 * the device service's current mac on every call. command assembles the hex frame that sendSetting
 * sends before storing the chosen value. toHeadSetDevsBackFromDb rebuilds the bound list from the
 * database.
 */
package com.zenveria.health.headset.utils;

import com.blankj.utilcode.util.SPUtils;
import com.zenveria.common.network.entity.headset.HeadSetDeviceInfo;
import com.zenveria.common.storage.HeadSetDeviceDao;
import com.zenveria.common.storage.model.HeadSetDeviceModel;
import com.zenveria.common.utils.BleUtils;
import com.zenveria.common.utils.ByteUtils;
import com.zenveria.commponent.ServiceManager;
import com.zenveria.commponent.module.device.headset.SendCommand;
import com.zenveria.health.headset.dialog.ReconnectionBottomTipDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * What the phone keeps per pair of earbuds (name, settings; a preference file per mac) and their
 * command frames: 55aa4142, a code (HeadPhoneConstants' modes; GESTURE_MODE), the values.
 */
public class HeadPhoneModuleUtils {
    /**
     * Code that SettingItemActivity passes first to command for gesture settings.
     */
    public static final int GESTURE_MODE = 8;
    private static final String NAME_KEY = "bleName";
    private static final HeadPhoneModuleUtils INSTANCE = new HeadPhoneModuleUtils();

    public static HeadPhoneModuleUtils getInstance() {
        return INSTANCE;
    }

    private static SPUtils store(String mac) {
        // Colons are stripped, e.g. mac AA:BB:CC:DD:EE:FF uses the file headset_AABBCCDDEEFF.
        return SPUtils.getInstance("headset_" + mac.replace(":", ""));
    }

    private static SPUtils current() {
        return store(ServiceManager.getDeviceService().getCurrentDeviceMac());
    }

    /**
     * Appends the code, then each value in order, each rendered by ByteUtils.byteToHex; with no
     * values the frame is the header plus the code.
     */
    public static String command(int code, int... values) {
        StringBuilder frame = new StringBuilder("55aa4142").append(ByteUtils.byteToHex(code));
        for (int value : values) {
            frame.append(ByteUtils.byteToHex(value));
        }
        return frame.toString();
    }

    public void dismissReConnectDialog(ReconnectionBottomTipDialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Writes to the current device's file, not to a mac the caller chooses; getBleName then
     * returns it for any item with that mac.
     */
    public void saveEdBleNameByMac(String name) {
        current().put(NAME_KEY, name);
    }

    public String getBleName(HeadSetDeviceInfo info) {
        return store(info.getMac()).getString(NAME_KEY, info.getBluetoothName());
    }

    /** Sends a setting to the connected earbuds and keeps its value for them. */
    public void sendSetting(String key, String command, int value) {
        SendCommand.getInstance().sendCommand(command);
        // The value is stored once sendCommand returns, without waiting for any reply from the
        // earbuds.
        current().put(key, value);
    }

    public int getSetting(String key) {
        // Returns 0 when nothing was saved under this key for the current device.
        return current().getInt(key, 0);
    }

    /** Forgets what the phone keeps for the earbuds; the system drops its cached services of them. */
    public void clearBle(String mac) {
        // Clearing the file also removes the saved name, so getBleName falls back to the Bluetooth
        // name.
        store(mac).clear();
        ServiceManager.getDeviceService().refreshBle(BleUtils.getBluetoothDevice(mac));
    }

    public List<HeadSetDeviceInfo> toHeadSetDevsBackFromDb() {
        List<HeadSetDeviceInfo> list = new ArrayList<>();
        // One info per database row, in the order the DAO returns them; an empty table gives an
        // empty list.
        for (HeadSetDeviceModel model : HeadSetDeviceDao.getHeadSetDeviceList()) {
            HeadSetDeviceInfo info = new HeadSetDeviceInfo();
            info.setBluetoothName(model.getDeviceName());
            info.setMac(model.getDeviceMac());
            info.setSn(model.getHeadset_sn());
            info.setMainImg(model.getMainImg());
            info.setBoxImg(model.getBoxImg());
            info.setEntiretyImg(model.getEntiretyImg());
            list.add(info);
        }
        return list;
    }
}
