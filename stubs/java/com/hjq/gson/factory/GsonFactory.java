package com.hjq.gson.factory;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * Stand-in for GsonFactory (com.hjq.gson.factory, not served): the one shared Gson the app's
 * converters use.
 */
public final class GsonFactory {
    private static volatile Gson sGson;

    private GsonFactory() {
    }

    public static Gson getSingletonGson() {
        if (sGson == null) {
            synchronized (GsonFactory.class) {
                if (sGson == null) {
                    sGson = new GsonBuilder().serializeNulls().create();
                }
            }
        }
        return sGson;
    }
}
