/*
 * Matches on the name prefix ignoring case, so "c18-Pro" counts while null or empty names do not.
 */
package com.zenveria.commponent.module.device;

import android.text.TextUtils;

/**
 * Description: C18 机型判断（按蓝牙名称）
 */
public class C18Utils {
    private C18Utils() {
    }

    public static boolean isC18(String bleName) {
        return !TextUtils.isEmpty(bleName) && bleName.toUpperCase().startsWith("C18");
    }
}
