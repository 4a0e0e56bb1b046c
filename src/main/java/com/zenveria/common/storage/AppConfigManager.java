/*
 * Keeps one AppConfig in a static field, loaded from the "app_config" store on first use or by
 * init, with an empty AppConfig when nothing is stored or it fails to parse. getConfig and edit
 * both pass the object through Gson JSON, so no caller ever holds the cached instance. Every
 * access runs under the class lock. setHeadset reads a copy, changes it and hands it to edit.
 */
package com.zenveria.common.storage;

import com.zenveria.common.storage.model.AppConfig;

/**
 * Reads and writes the AppConfig. getConfig hands out a fresh copy; changes count once passed to edit.
 */
public class AppConfigManager {
    private static final String FILE = "app_config";
    private static final String KEY = "config";
    private static AppConfig sConfig;

    public static synchronized void init() {
        AppConfig config = StoreUtils.read(FILE, KEY, AppConfig.class);
        sConfig = config == null ? new AppConfig() : config;
    }

    public static synchronized AppConfig getConfig() {
        if (sConfig == null) init();
        return StoreUtils.GSON.fromJson(StoreUtils.GSON.toJson(sConfig), AppConfig.class);
    }

    public static synchronized void edit(AppConfig config) {
        if (config == null) return;
        sConfig = StoreUtils.GSON.fromJson(StoreUtils.GSON.toJson(config), AppConfig.class);
        // writeNow commits, so the config is on disk before edit returns and a following read or
        // restart sees it.
        StoreUtils.writeNow(FILE, KEY, sConfig);
    }

    public static boolean isHeadset() {
        return getConfig().isHeadset();
    }

    public static void setHeadset(boolean headset) {
        AppConfig config = getConfig();
        config.setHeadset(headset);
        edit(config);
    }
}
