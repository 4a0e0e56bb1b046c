/*
 * Turns the phone's Bluetooth on/off broadcasts into openBlue or closeBlue calls on the given
 * callback. The standard state-change action is read from its EXTRA_STATE, and two further action
 * strings map directly to the same calls. Intermediate states such as turning on or turning off
 * call nothing.
 */
package com.zenveria.module.device.work;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Description: 监听手机蓝牙开关
 */
public class BluetoothStateBroadcastReceive extends BroadcastReceiver {

    public interface OnBluetoothStateBroadcastReceiveCallBack {
        void openBlue();

        void closeBlue();
    }

    /**
     * Called without a null check in onReceive, so it must be non-null.
     */
    private final OnBluetoothStateBroadcastReceiveCallBack callBack;

    public BluetoothStateBroadcastReceive(OnBluetoothStateBroadcastReceiveCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action == null) {
            return;
        }
        switch (action) {
            case BluetoothAdapter.ACTION_STATE_CHANGED:
                // ERROR is the default when the extra is missing; it matches neither branch, so
                // nothing is called.
                int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
                if (state == BluetoothAdapter.STATE_ON) {
                    callBack.openBlue();
                } else if (state == BluetoothAdapter.STATE_OFF) {
                    callBack.closeBlue();
                }
                break;
            // These actions carry no state extra; the action string alone decides the call.
            case "android.bluetooth.BluetoothAdapter.STATE_ON":
                callBack.openBlue();
                break;
            case "android.bluetooth.BluetoothAdapter.STATE_OFF":
                callBack.closeBlue();
                break;
        }
    }
}
