/*
 * Turns a network error into text for the user. It returns empty for null, the localized
 * network-error string for an unknown host, and otherwise the exception message, or empty if there
 * is none.
 */
package com.zenveria.health.remote;

import android.text.TextUtils;

import com.zenveria.common.network.NetErrorTipConverter;
import com.zenveria.health.R;

import java.net.UnknownHostException;

public class TipConverter implements NetErrorTipConverter {


    @Override
    public String convertTip(Throwable e) {
        if (e == null) {
            return "";
        }

        if (e instanceof UnknownHostException) {
            return MyApp.getContext().getString(R.string.net_error_tip);
        }

        return TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage();
    }
}
