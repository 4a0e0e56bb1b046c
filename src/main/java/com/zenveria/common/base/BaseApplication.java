package com.zenveria.common.base;

import android.app.Application;

/**
 * Application base: keeps the running Application reachable from static helpers.
 */
public class BaseApplication extends Application {

    private static Application sContext;

    @Override
    public void onCreate() {
        super.onCreate();
        sContext = this;
    }

    public static Application getContext() {
        return sContext;
    }
}
