package com.zenveria.commponent.module.qiwu;

import android.app.Activity;

/**
 * Stand-in for the Qiwu SDK, which is not served: its entry screen is QiwuActivity.
 */
public class QiwuServiceImpl implements QiwuService {

    private static final QiwuServiceImpl INSTANCE = new QiwuServiceImpl();

    public static QiwuServiceImpl getInstance() {
        return INSTANCE;
    }

    @Override
    public Activity getQiwuActivity() {
        return new QiwuActivity();
    }
}
