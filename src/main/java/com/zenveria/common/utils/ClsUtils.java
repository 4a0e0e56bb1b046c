/*
 * Finds the no-argument public bond methods by name on the given class and invokes them on the
 * device.
 */
package com.zenveria.common.utils;

import android.bluetooth.BluetoothDevice;

import java.lang.reflect.Method;

/**
 * Bonding calls on BluetoothDevice made by reflection (removeBond is hidden API).
 */
public final class ClsUtils {

    private ClsUtils() {
    }

    public static boolean createBond(Class<?> btClass, BluetoothDevice device) throws Exception {
        Method method = btClass.getMethod("createBond");
        // The boxed Boolean result is unboxed. A missing method or a failing call is thrown on to
        // the caller through the throws clause.
        return (Boolean) method.invoke(device);
    }

    public static boolean removeBond(Class<?> btClass, BluetoothDevice device) throws Exception {
        Method method = btClass.getMethod("removeBond");
        return (Boolean) method.invoke(device);
    }
}
