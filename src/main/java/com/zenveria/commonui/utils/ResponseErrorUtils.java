package com.zenveria.commonui.utils;

import android.text.TextUtils;

import com.zenveria.common.base.BaseApplication;
import com.zenveria.health.R;

/**
 * Text shown for a failed server call: the server's own message when it sent one, otherwise a
 * generic one naming the status.
 */
public final class ResponseErrorUtils {

    private ResponseErrorUtils() {
    }

    public static String getErrorMsg(int code, String msg) {
        if (!TextUtils.isEmpty(msg)) {
            return msg;
        }
        if (code < 0) {
            return BaseApplication.getContext().getString(R.string.cu_error_network);
        }
        return BaseApplication.getContext().getString(R.string.cu_error_server, code);
    }
}
