package com.zenveria.commponent.module.ota;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * Firmware and dial transfer to the watch. Progress and results are posted as OTAEvent.
 */
public interface OtaService extends IProvider {

    boolean isInstalling();

    void setInstalling(boolean installing);

    /** What is being installed (e.g. a DialModel), or null. */
    Object getObject();

    int getProgress();

    void registerDfuLocalBroadCast(Context context);

    void unRegisterLocalBroadCastReceiver(Context context);

    /** Firmware update for watches on the SiChe chip. */
    void startSiChe(Context context, String mac, String filePath);

    /** Firmware update for C18 watches. */
    void startC18(String filePath, String version);

    /** Firmware update over DFU for other watches. */
    void start(String mac, String bleName, String filePath, String version);

    /** Asks a C18 watch for its firmware version after an update. */
    void getC18Version();

    @Override
    default void init(Context context) {
    }
}
