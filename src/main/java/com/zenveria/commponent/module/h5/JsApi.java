package com.zenveria.commponent.module.h5;

import android.content.Context;

/**
 * A JavaScript interface a web page may call. The page screen sets mContext (itself) and mConfig
 * before registering it under getName().
 */
public abstract class JsApi {

    protected Context mContext;
    protected H5Config mConfig;

    void attach(Context context, H5Config config) {
        this.mContext = context;
        this.mConfig = config;
    }

    public abstract String getName();
}
