/*
 * Each getter resolves a named folder under the application's cache directory, creating it first
 * if needed.
 */
package com.zenveria.common.utils;

import android.content.Context;

import com.zenveria.common.base.BaseApplication;

import java.io.File;

/**
 * The app's cache directories, each returned with a trailing separator and created on demand.
 */
public final class AppPath {

    private AppPath() {
    }

    /**
     * The result of mkdirs is not checked, so a folder that could not be created still yields a
     * path.
     */
    private static String dir(String name) {
        Context context = BaseApplication.getContext();
        File dir = new File(context.getCacheDir(), name);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // The trailing separator lets callers append a file name directly, e.g. getAppOTACache() +
        // "fw.bin".
        return dir.getAbsolutePath() + File.separator;
    }

    public static String getAppCache() {
        return dir("app");
    }

    public static String getAppImageCache() {
        return dir("image");
    }

    public static String getAppOTACache() {
        return dir("ota");
    }

    public static String getTrainVideoCache() {
        return dir("train_video");
    }
}
