package com.zenveria.health.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zenveria.common.temp.event.WeatherEvent;
import com.zenveria.module.device.work.weather.WeatherManager;

import org.greenrobot.eventbus.EventBus;

/**
 * Minute ticks: once an hour has passed since the weather last went to the watch, asks for it
 * again (MainActivity's weather handler checks the device and its switch).
 */
public class TimeChangedReceiver extends BroadcastReceiver {
    static final long WEATHER_INTERVAL = 60 * 60 * 1000L;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!Intent.ACTION_TIME_TICK.equals(intent.getAction())) {
            return;
        }
        if (System.currentTimeMillis() - WeatherManager.INSTANCE.getSendTime() >= WEATHER_INTERVAL) {
            EventBus.getDefault().post(new WeatherEvent());
        }
    }
}
