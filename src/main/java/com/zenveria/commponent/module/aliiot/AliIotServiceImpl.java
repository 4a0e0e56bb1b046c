package com.zenveria.commponent.module.aliiot;

import com.zenveria.common.log.LogUtils;

/**
 * Stand-in for the Alibaba IoT SDK, which is not served: initialisation is only logged, once.
 */
public class AliIotServiceImpl implements AliIotService {

    private static final AliIotServiceImpl INSTANCE = new AliIotServiceImpl();
    private boolean mInitialized;

    public static AliIotServiceImpl getInstance() {
        return INSTANCE;
    }

    @Override
    public synchronized void initAliiot() {
        if (!mInitialized) {
            mInitialized = true;
            LogUtils.i("AliIotService", "IoT link initialised (stand-in)");
        }
    }
}
