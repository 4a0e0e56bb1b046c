/*
 * All toasts are created and shown on the main thread. Calls from other threads are posted there.
 */
package com.zenveria.common.utils;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.zenveria.common.base.BaseApplication;

/**
 * Short toasts from any thread; a new toast replaces the one still showing.
 */
public final class ToastUtils {

    /**
     * Bound to the main looper, so any thread can post to the UI thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static Toast sToast;

    private ToastUtils() {
    }

    public static void showToast(CharSequence msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        // Toasts need a looper thread, so off-main calls are posted instead of run directly.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show(msg);
        } else {
            MAIN.post(() -> show(msg));
        }
    }

    private static void show(CharSequence msg) {
        // sToast is read and written only on the main thread, so the cancel and replace steps
        // never interleave.
        if (sToast != null) {
            sToast.cancel();
        }
        sToast = Toast.makeText(BaseApplication.getContext(), msg, Toast.LENGTH_SHORT);
        sToast.show();
    }
}
