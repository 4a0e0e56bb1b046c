package com.zenveria.commponent.module.main;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * Service the app module offers to the others; it has no operations yet.
 */
public interface MainService extends IProvider {

    @Override
    default void init(Context context) {
    }
}
