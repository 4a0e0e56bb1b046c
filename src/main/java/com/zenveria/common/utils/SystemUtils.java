/*
 * Reads the current primary locale and network state through the application context.
 */
package com.zenveria.common.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import com.zenveria.common.base.BaseApplication;

import java.util.Locale;

/**
 * System state: the current locale and network availability.
 */
public final class SystemUtils {

    private SystemUtils() {
    }

    public static Locale getLanguage() {
        // The first locale in the configuration's list is the user's primary language.
        return BaseApplication.getContext().getResources().getConfiguration().getLocales().get(0);
    }

    public static boolean hasNetwork() {
        ConnectivityManager cm = (ConnectivityManager) BaseApplication.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        // getActiveNetwork returns null when nothing is connected, which yields false.
        Network network = cm.getActiveNetwork();
        NetworkCapabilities caps = network == null ? null : cm.getNetworkCapabilities(network);
        // NET_CAPABILITY_INTERNET means the network claims internet access, not that a request
        // will succeed.
        return caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }
}
