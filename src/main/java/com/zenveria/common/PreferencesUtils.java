/*
 * Wraps one private SharedPreferences file. Every call gets it through sp, which uses the
 * Application when context is null. The forms without a Context therefore work only after
 * BaseApplication.onCreate has stored it. Writes use commit(), which blocks until the value is
 * written and returns whether it succeeded.
 */
package com.zenveria.common;

import android.content.Context;
import android.content.SharedPreferences;

import com.zenveria.common.base.BaseApplication;

/**
 * Small key-value settings kept in the app's SharedPreferences file. The forms without a Context
 * use the Application.
 */
public final class PreferencesUtils {

    private static final String PREFERENCE_NAME = "zenveria_preferences";

    private PreferencesUtils() {
    }

    private static SharedPreferences sp(Context context) {
        // If BaseApplication.getContext() still returns null at this point, getSharedPreferences
        // is called on null and throws.
        Context c = context != null ? context : BaseApplication.getContext();
        return c.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    public static boolean putString(String key, String value) {
        return sp(null).edit().putString(key, value).commit();
    }

    public static boolean putInt(String key, int value) {
        return putInt(null, key, value);
    }

    public static boolean putInt(Context context, String key, int value) {
        return sp(context).edit().putInt(key, value).commit();
    }

    public static int getInt(Context context, String key, int defaultValue) {
        return sp(context).getInt(key, defaultValue);
    }

    public static boolean putLong(Context context, String key, long value) {
        return sp(context).edit().putLong(key, value).commit();
    }

    public static long getLong(Context context, String key, long defaultValue) {
        return sp(context).getLong(key, defaultValue);
    }

    public static boolean putBoolean(Context context, String key, boolean value) {
        return sp(context).edit().putBoolean(key, value).commit();
    }

    public static boolean getBoolean(Context context, String key) {
        // A missing key reads as false.
        return getBoolean(context, key, false);
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return sp(context).getBoolean(key, defaultValue);
    }
}
