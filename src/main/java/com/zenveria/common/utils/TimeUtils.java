package com.zenveria.common.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Time stamps as display text.
 */
public final class TimeUtils {

    private TimeUtils() {
    }

    /** Milliseconds as "yyyy-MM-dd HH:mm:ss". */
    public static String toTimeString(long timeMillis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(timeMillis));
    }
}
