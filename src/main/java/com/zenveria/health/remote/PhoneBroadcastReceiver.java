package com.zenveria.health.remote;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Every broadcast only asks PhoneStateUtil to register; listen() returns early once its stored
 * flag is true.
 */
public class PhoneBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        PhoneStateUtil.getInstance().listen();
    }
}
