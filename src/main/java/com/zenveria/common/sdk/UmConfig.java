package com.zenveria.common.sdk;

import android.content.Context;

import com.zenveria.common.log.LogUtils;

/**
 * Analytics start-up. Analytics is a stand-in here: it only logs whether collection is allowed (the
 * user agreed to the privacy policy).
 */
public final class UmConfig {

    private static final String TAG = "UmConfig";

    private UmConfig() {
    }

    public static void initUmConfig(Context context, boolean agreePrivacy) {
        LogUtils.i(TAG, "analytics " + (agreePrivacy ? "enabled" : "pre-init only") + " for " + context.getPackageName());
    }
}
