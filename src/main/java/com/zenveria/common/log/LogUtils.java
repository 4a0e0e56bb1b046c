/*
 * Wraps android.util.Log so that every tag goes through tag(), which adds a shared prefix. Tagged
 * methods take the caller's tag, and untagged ones use DEFAULT_TAG. init turns the prefix on.
 */
package com.zenveria.common.log;

import android.util.Log;

/**
 * App log front: tagged lines to logcat, under a common prefix once init has run.
 */
public final class LogUtils {

    private static final String DEFAULT_TAG = "ZenveriaLog";
    /**
     * Empty until init runs, so lines logged earlier carry no prefix.
     */
    private static String sPrefix = "";

    private LogUtils() {
    }

    public static void init() {
        sPrefix = "zv-";
        i(DEFAULT_TAG, "log initialised");
    }

    private static String tag(String tag) {
        // A null tag falls back to DEFAULT_TAG. After init, "CrashHandler" becomes
        // "zv-CrashHandler".
        return sPrefix + (tag == null ? DEFAULT_TAG : tag);
    }

    public static void i(String tag, String msg) {
        // String.valueOf turns a null message into the text "null".
        Log.i(tag(tag), String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag(tag), String.valueOf(msg));
    }

    public static void w(String tag, String msg) {
        Log.w(tag(tag), String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag(tag), String.valueOf(msg));
    }

    public static void i(String msg) {
        i(DEFAULT_TAG, msg);
    }

    public static void d(String msg) {
        d(DEFAULT_TAG, msg);
    }

    public static void w(String msg) {
        w(DEFAULT_TAG, msg);
    }

    public static void e(String msg) {
        e(DEFAULT_TAG, msg);
    }
}
