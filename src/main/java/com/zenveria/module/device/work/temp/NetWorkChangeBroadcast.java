/*
 * Logs whether an active, connected network exists each time the broadcast arrives. It keeps no
 * state, and both a missing ConnectivityManager and no active network are logged as false instead
 * of throwing.
 */
package com.zenveria.module.device.work.temp;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.zenveria.common.log.LogUtils;

/**
 * Description: 网络变化监听，只记录日志
 */
public class NetWorkChangeBroadcast extends BroadcastReceiver {
    private static final String TAG = "NetWorkChange";

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        LogUtils.i(TAG, "network connected: " + (info != null && info.isConnected()));
    }
}
