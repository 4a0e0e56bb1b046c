package com.zenveria.common.utils;

import android.text.TextUtils;

/**
 * Masks personal data for display.
 */
public final class SafeUtils {

    private SafeUtils() {
    }

    /** Keeps the first 3 and last 4 digits, e.g. "13812345678" gives "138****5678". */
    public static String mosaicPhone(String phone) {
        if (TextUtils.isEmpty(phone) || phone.length() < 7) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
    }
}
