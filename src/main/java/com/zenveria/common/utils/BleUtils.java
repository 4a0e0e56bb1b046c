/*
 * Answers Bluetooth questions through the adapter taken from the system BluetoothManager. Every
 * method looks the adapter up again on each call rather than holding one. A missing adapter turns
 * every answer into false or null instead of an exception.
 */
package com.zenveria.common.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.zenveria.common.base.BaseApplication;

/**
 * Bluetooth adapter state and device lookup.
 */
@SuppressLint("MissingPermission")
public final class BleUtils {

    private BleUtils() {
    }

    private static BluetoothAdapter adapter() {
        BluetoothManager manager = (BluetoothManager) BaseApplication.getContext().getSystemService(Context.BLUETOOTH_SERVICE);
        // Falls back to the default adapter only when the system service itself is unavailable.
        return manager != null ? manager.getAdapter() : BluetoothAdapter.getDefaultAdapter();
    }

    public static boolean isSupportBle() {
        // Both conditions are needed: an adapter must exist and the package manager must report
        // the Bluetooth LE feature.
        return adapter() != null && BaseApplication.getContext().getPackageManager()
                .hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
    }

    public static boolean isBlueEnable() {
        BluetoothAdapter adapter = adapter();
        return adapter != null && adapter.isEnabled();
    }

    /**
     * Turns Bluetooth on, or asks the user to from an activity. False when neither could be done.
     */
    public static boolean openBle(Context context) {
        BluetoothAdapter adapter = adapter();
        if (adapter == null) {
            return false;
        }
        try {
            // enable() can return false, for instance where the platform no longer lets apps
            // switch Bluetooth on directly. The code then tries the user-facing request.
            if (adapter.enable()) {
                return true;
            }
            // Only an Activity context is used for the enable request. True here means the request
            // screen was started, not that Bluetooth is on yet.
            if (context instanceof Activity) {
                context.startActivity(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE));
                return true;
            }
        } catch (SecurityException e) {
            return false;
        }
        return false;
    }

    /** The remote device for a MAC address, or null when the address is empty or malformed. */
    public static BluetoothDevice getBluetoothDevice(String mac) {
        BluetoothAdapter adapter = adapter();
        // checkBluetoothAddress accepts only upper-case "AA:BB:CC:DD:EE:FF" form, so a lower-case
        // mac also yields null.
        if (adapter == null || mac == null || !BluetoothAdapter.checkBluetoothAddress(mac)) {
            return null;
        }
        return adapter.getRemoteDevice(mac);
    }
}
