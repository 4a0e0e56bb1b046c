/*
 * Static helpers over SimpleDateFormat and Calendar in the default locale and time zone. Times go
 * in and come out as epoch milliseconds.
 */
package com.zenveria.common.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date formatting, parsing and calendar arithmetic in the device's time zone; times in ms.
 */
public final class DateUtil {

    private DateUtil() {
    }

    public static String toString(long timeMillis, String pattern) {
        return toString(new Date(timeMillis), pattern);
    }

    public static String toString(Date date, String pattern) {
        // A new formatter is made on each call, so threads never share one; SimpleDateFormat is
        // not thread-safe.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /** Parses text in the pattern; null when it does not match. */
    public static Date stringToDate(String text, String pattern) {
        try {
            // A ParseException becomes null, so callers must null-check before using the Date.
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    /** Today's 00:00:00.000. */
    public static long getDayStartTime() {
        // Calendar.getInstance() starts from now, so only the time-of-day fields are reset and
        // today's date is kept.
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    /** Today's 23:59:59.999. */
    public static long getDayEndTime() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 23);
        c.set(Calendar.MINUTE, 59);
        c.set(Calendar.SECOND, 59);
        c.set(Calendar.MILLISECOND, 999);
        return c.getTimeInMillis();
    }

    public static long addDay(long timeMillis, int days) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(timeMillis);
        // Calendar rolls over month and year, e.g. Jan 31 plus 1 day gives Feb 1, and a negative
        // count goes back.
        c.add(Calendar.DAY_OF_MONTH, days);
        return c.getTimeInMillis();
    }

    public static long addMonth(long timeMillis, int months) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(timeMillis);
        // The day is clamped to the target month's length, e.g. Jan 31 plus 1 month gives Feb 28,
        // or Feb 29 in a leap year.
        c.add(Calendar.MONTH, months);
        return c.getTimeInMillis();
    }
}
