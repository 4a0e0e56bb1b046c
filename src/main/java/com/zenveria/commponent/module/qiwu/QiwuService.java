package com.zenveria.commponent.module.qiwu;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * The Qiwu voice-assistant SDK's entry screen.
 */
public interface QiwuService extends IProvider {

    /** An instance of the SDK's activity; callers start it by its class. */
    Activity getQiwuActivity();

    @Override
    default void init(Context context) {
    }
}
