package com.zenveria.health.remote;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Every broadcast only asks PhoneStateUtil to register; listen() returns early once this process
 * has registered.
 */
public class PhoneBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        PhoneStateUtil.getInstance().listen();
    }
}
