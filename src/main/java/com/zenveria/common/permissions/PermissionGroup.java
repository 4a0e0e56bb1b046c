/*
 * Defines fixed permission arrays for features, and MultipleBuild, which joins several arrays into
 * one list with duplicates removed. The result is passed to PermissionsManager. Only the BLE set
 * depends on the SDK level.
 */
package com.zenveria.common.permissions;

import android.Manifest;
import android.os.Build;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Runtime permissions grouped by feature, and a builder that joins groups into one request.
 */
public final class PermissionGroup {

    /**
     * Chosen once at class load: Android 12 and later needs scan, connect and fine location;
     * earlier versions need the fine and coarse location pair.
     */
    public static final String[] BLE_PERMISSIONS = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
            ? new String[]{Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.ACCESS_FINE_LOCATION}
            : new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    public static final String[] CALL_PERMISSIONS = {
            Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CALL_LOG};

    public static final String[] CONTACTS_PERMISSIONS = {Manifest.permission.READ_CONTACTS};

    public static final String[] SMS_PERMISSIONS = {
            Manifest.permission.READ_SMS, Manifest.permission.RECEIVE_SMS};

    public static final String[] CAMERA_PERMISSIONS = {Manifest.permission.CAMERA};

    /**
     * Private, so the class is used only through its static arrays and nested builder.
     */
    private PermissionGroup() {
    }

    public static class MultipleBuild {
        private final List<String> permissions = new ArrayList<>();

        /**
         * Keeps first-seen order and skips repeats: appending an array that holds [A, B] and then
         * one that holds [B, C] builds [A, B, C].
         */
        public MultipleBuild append(String[] group) {
            for (String p : group) {
                if (!permissions.contains(p)) {
                    permissions.add(p);
                }
            }
            return this;
        }

        /**
         * Returns a new array on each call, so changing it does not affect the builder.
         */
        public String[] build() {
            return permissions.toArray(new String[0]);
        }

        @Override
        public String toString() {
            // Builds a fresh array just to print it, in the same order as build().
            return Arrays.toString(build());
        }
    }
}
