/*
 * ARouter provider contract for opening in-app web pages from an H5Config; its init does nothing
 * by default.
 */
package com.zenveria.commponent.module.h5;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * Opens web pages inside the app.
 */
public interface H5Service extends IProvider {

    void open(Context context, H5Config config);

    @Override
    default void init(Context context) {
    }
}
