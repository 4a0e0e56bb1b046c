package com.zenveria.health.util;

import android.content.Context;

/** Shares a saved picture of a health page through the system share sheet. */
public class ShareUtils {

    public static void share(Context context, String path) {
        com.zenveria.common.utils.ShareUtils.share(context, path);
    }
}
