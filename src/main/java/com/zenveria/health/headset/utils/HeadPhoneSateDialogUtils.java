/*
 * Shows one of three headset connection dialogs (connecting, success, failure) from a single
 * shared instance and logs a page event each time one opens. Callers store the MAC address and
 * device info first, then call showCurrentDialog with a numeric type. That method reads the stored
 * values and builds a new dialog of the chosen kind. Each new dialog replaces the field for its
 * kind, and closeDialog dismisses whichever of the three stored dialogs is still showing.
 */
package com.zenveria.health.headset.utils;

import android.app.Activity;
import android.content.Context;

import com.zenveria.common.log.LogUtils;
import com.zenveria.common.network.entity.headset.HeadSetDeviceInfo;
import com.zenveria.commponent.module.bi.PageEventConstants;
import com.zenveria.commponent.module.bi.PageEventManager;
import com.zenveria.health.headset.dialog.ConnectHeadSetDeviceDialog;
import com.zenveria.health.headset.dialog.ConnectHeadSetSuccessDialog;
import com.zenveria.health.headset.dialog.HeadSetConnectFailDialog;

/**
 * 耳机连接状态相关弹窗
 */
public class HeadPhoneSateDialogUtils {
    /**
     * Each field holds the latest dialog of its kind and is overwritten on every show, so
     * closeDialog only reaches the most recent one.
     */
    private ConnectHeadSetDeviceDialog connectHeadSetDeviceDialog;
    private ConnectHeadSetSuccessDialog connectHeadSetSuccessDialog;
    private HeadSetConnectFailDialog connectFailDialog;
    private String mac;
    private HeadSetDeviceInfo mHeadSetDeviceInfo;
    /**
     * Set by setSuccessDialog and passed along only on the type 2 path of showCurrentDialog.
     */
    private int mType = 0;

    private HeadPhoneSateDialogUtils() {

    }

    /**
     * The holder class is loaded on the first getInstance call, and class initialization creates
     * exactly one instance without extra locking.
     */
    private static class Holder {
        private static final HeadPhoneSateDialogUtils INSTANCE = new HeadPhoneSateDialogUtils();
    }

    public static HeadPhoneSateDialogUtils getInstance() {
        return Holder.INSTANCE;
    }


    public void setBleMac(String mac) {
        this.mac = mac;

    }

    public void setHeadSetDeviceInfo(HeadSetDeviceInfo headSetDeviceInfo) {
        this.mHeadSetDeviceInfo = headSetDeviceInfo;

    }

    public void setSuccessDialog(int type) {
        this.mType = type;

    }

    /**
     * Type 0 and any value outside 1–3 do nothing. Type 2 reads mHeadSetDeviceInfo and type 3
     * reads mac, so the matching setter must run first or those fields are still null. Example:
     * setBleMac(m) then showCurrentDialog(ctx, act, 3) opens the failure dialog for m.
     */
    public void showCurrentDialog(Context context, Activity activity, int type) {
        switch (type) {
            case 0:
                break;
            case 1:
                showConnectHeadSetDeviceDialog(context, activity);
                break;
            case 2:
                showConnectHeadSetSuccessDialog(context, activity, mHeadSetDeviceInfo, mType);
                break;
            case 3:
                showHeadSetConnectFailDialog(context, activity, mac);
                break;
        }
    }

    private void showHeadSetConnectFailDialog(Context context, Activity activity, String macAddress) {
        connectFailDialog = new HeadSetConnectFailDialog(context, activity, macAddress);
        // This listener uses the callback interface declared in ConnectHeadSetDeviceDialog and
        // closes the failure dialog itself when the callback fires.
        connectFailDialog.setDismissListener(new ConnectHeadSetDeviceDialog.OnConnectHeadSetDialogCallBack() {
            @Override
            public void onDismiss() {
                connectFailDialog.dismiss();

            }
        });
        connectFailDialog.showDialog();
        // The event is sent right after showDialog, so it is logged once per display.
        PageEventManager.get().onEventMessage(PageEventConstants.EVENT_EAR_PAIR_FAIL_DIALOG);
    }

    private void showConnectHeadSetDeviceDialog(Context context, Activity activity) {
        connectHeadSetDeviceDialog = new ConnectHeadSetDeviceDialog(context, activity);
        // This listener only logs and closes nothing.
        connectHeadSetDeviceDialog.setDismissListener(() -> LogUtils.d("连接中 onDismiss"));
        connectHeadSetDeviceDialog.showDialog();
        PageEventManager.get().onEventMessage(PageEventConstants.EVENT_EAR_PAIR_DIALOG);
    }


    private void showConnectHeadSetSuccessDialog(Context context, Activity activity, HeadSetDeviceInfo mHeadSetDeviceInfo, int type) {
        // The click handler dismisses the success dialog through the field, which by then holds
        // this same instance.
        connectHeadSetSuccessDialog = new ConnectHeadSetSuccessDialog(context, mHeadSetDeviceInfo, view -> {
            connectHeadSetSuccessDialog.dismiss();
            LogUtils.d("连接中 onDismiss");
        });
        connectHeadSetSuccessDialog.showDialog();
        PageEventManager.get().onEventMessage(PageEventConstants.EVENT_EAR_PAIR_SUCCESS_DIALOG);
    }


    /**
     * The null checks cover kinds never shown, and isShowing skips dialogs already closed, so this
     * can be called at any point.
     */
    public void closeDialog() {
        if (connectHeadSetDeviceDialog != null && connectHeadSetDeviceDialog.isShowing()) {
            connectHeadSetDeviceDialog.dismiss();
        }
        if (connectHeadSetSuccessDialog != null && connectHeadSetSuccessDialog.isShowing()) {
            connectHeadSetSuccessDialog.dismiss();
        }
        if (connectFailDialog != null && connectFailDialog.isShowing()) {
            connectFailDialog.dismiss();
        }
    }
}
