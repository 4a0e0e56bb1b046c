/*
 * Reports whether GPS location can be used and opens the system location settings, both through
 * the app object from Utils.getApp().
 */
package com.zenveria.common.location;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import androidx.core.location.LocationManagerCompat;

import com.blankj.utilcode.util.Utils;

/**
 * The phone's location service: whether it is on, and its system settings page.
 */
public class LocationUtils {

    public static boolean isGpsEnabled() {
        LocationManager manager = (LocationManager) Utils.getApp().getSystemService(Context.LOCATION_SERVICE);
        // True only when location is on overall and the GPS provider in particular is enabled; a
        // phone using network location alone gives false.
        return manager != null && LocationManagerCompat.isLocationEnabled(manager)
                && manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    public static void openGpsSettings() {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // NEW_TASK is needed because the activity is started from the application context rather
        // than from an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Utils.getApp().startActivity(intent);
    }
}
