/*
 * Tracks whether a dial install is running by listening for the ACTION_DIAL_INSTALL broadcast that
 * OtaServiceImpl sends during dial transfers. isStart can only change after
 * registerLocalBroadCastReceiver has run. From then on the receiver sets the volatile flag from
 * each broadcast's state until unRegisterLocalBroadCastReceiver removes it.
 */
package com.zenveria.commponent.module.device.work;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.core.content.ContextCompat;

import com.zenveria.common.log.LogUtils;

/**
 * Description: 表盘安装（思澈 OTA 通道）进行中的状态。安装流程以应用内广播报告开始、进度和结束
 */
public class DialUtil {
    private static final String TAG = "DialUtil";
    public static final String ACTION_DIAL_INSTALL = "com.zenveria.action.DIAL_INSTALL";
    /** 广播参数：0 开始 / 1 进度 / 2 结束 */
    public static final String EXTRA_STATE = "state";

    private static final DialUtil INSTANCE = new DialUtil();
    private volatile boolean isStart = false;
    private BroadcastReceiver mReceiver;

    public static DialUtil getInstance() {
        return INSTANCE;
    }

    public boolean isStart() {
        return isStart;
    }

    /** 复位为未在安装 */
    public void setStart() {
        isStart = false;
    }

    public void registerLocalBroadCastReceiver(Context context) {
        if (mReceiver != null) {
            return;
        }
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                // A broadcast without the extra counts as 2 and so ends the install. States 0 and
                // 1 set the flag, and any other value clears it.
                int state = intent.getIntExtra(EXTRA_STATE, 2);
                isStart = state != 2;
                LogUtils.i(TAG, "dial install state " + state);
            }
        };
        // Registered on the application context, the same context the unregister call uses.
        // Because it is not exported, only the app's own broadcasts reach it.
        ContextCompat.registerReceiver(context.getApplicationContext(), mReceiver,
                new IntentFilter(ACTION_DIAL_INSTALL), ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    public void unRegisterLocalBroadCastReceiver(Context context) {
        if (mReceiver == null) {
            return;
        }
        try {
            context.getApplicationContext().unregisterReceiver(mReceiver);
        } catch (IllegalArgumentException e) {
            LogUtils.w(TAG, "receiver not registered");
        }
        // Cleared even when unregistering threw, so a later register call creates a fresh
        // receiver.
        mReceiver = null;
    }
}
