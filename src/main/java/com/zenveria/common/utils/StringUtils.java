package com.zenveria.common.utils;

import androidx.annotation.StringRes;

import com.zenveria.common.base.BaseApplication;

/**
 * String resources read through the Application, for code that holds no Context.
 */
public final class StringUtils {

    private StringUtils() {
    }

    public static String getString(@StringRes int resId) {
        return BaseApplication.getContext().getString(resId);
    }

    public static String getString(@StringRes int resId, Object... formatArgs) {
        return BaseApplication.getContext().getString(resId, formatArgs);
    }
}
