package com.zenveria.common.utils;

import com.zenveria.common.log.LogUtils;

/**
 * Analytics events with one value. Analytics is a stand-in here: the event is only logged.
 */
public final class UmengEventUtils {

    private static final String TAG = "UmengEvent";

    private UmengEventUtils() {
    }

    public static void eventObjectUmeng(String eventId, Object value) {
        LogUtils.i(TAG, eventId + " = " + value);
    }
}
