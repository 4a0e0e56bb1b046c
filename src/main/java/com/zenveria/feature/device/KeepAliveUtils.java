/*
 * jumpPage walks a fixed chain of settings screens and stops at the first one that opens. The
 * chain is: each maker page whose key occurs in the lower-cased manufacturer name, then the
 * request to ignore battery optimisation for this package, then this app's details page. start
 * opens every step and reports failure as false instead of throwing, so a missing or refused
 * screen simply moves the chain on.
 */
package com.zenveria.feature.device;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import com.zenveria.common.log.LogUtils;

import java.util.Locale;

/**
 * Opens the phone maker's auto-start / background page so the watch link survives in the
 * background; falls back to the app's battery-optimisation and details pages.
 */
public class KeepAliveUtils {
    private static final String TAG = "KeepAliveUtils";

    /**
     * Rows are {key, package, activity class}. A key matches as a substring of the manufacturer
     * name, and rows are tried in order, so a phone matching two keys gets the first page that
     * opens.
     */
    private static final String[][] VENDOR_PAGES = {
            {"huawei", "com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity"},
            {"honor", "com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity"},
            {"xiaomi", "com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"},
            {"oppo", "com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity"},
            {"vivo", "com.iqoo.secure", "com.iqoo.secure.ui.phoneoptimize.AddWhiteListActivity"},
            {"meizu", "com.meizu.safe", "com.meizu.safe.permission.SmartBGActivity"},
            {"samsung", "com.samsung.android.lool", "com.samsung.android.sm.ui.battery.BatteryActivity"},
    };

    public static void jumpPage(Context context) {
        // Lower-cased with Locale.ROOT so the match does not change with the user's language; a
        // null manufacturer becomes "", which matches no key.
        String maker = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase(Locale.ROOT);
        for (String[] page : VENDOR_PAGES) {
            if (maker.contains(page[0]) && start(context, new Intent().setComponent(new ComponentName(page[1], page[2])))) {
                return;
            }
        }
        // Both fallbacks point at this app through a package: URI.
        Uri uri = Uri.parse("package:" + context.getPackageName());
        if (start(context, new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, uri))) {
            return;
        }
        // Its result is ignored: if even this page cannot open, nothing is shown and only the
        // logged warning remains.
        start(context, new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri));
    }

    private static boolean start(Context context, Intent intent) {
        // NEW_TASK lets callers pass a Context that is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            // A null result means no installed activity matches, for example a maker page on
            // another maker's phone; this counts as failure without trying to start it.
            if (intent.resolveActivity(context.getPackageManager()) == null) {
                return false;
            }
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            LogUtils.w(TAG, "cannot open " + intent + ": " + e);
            return false;
        }
    }
}
