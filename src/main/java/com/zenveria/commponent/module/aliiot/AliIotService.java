package com.zenveria.commponent.module.aliiot;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * Link to the Alibaba IoT platform for watches that support it.
 */
public interface AliIotService extends IProvider {

    void initAliiot();

    @Override
    default void init(Context context) {
    }
}
