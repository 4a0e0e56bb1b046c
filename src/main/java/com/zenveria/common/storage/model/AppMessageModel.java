package com.zenveria.common.storage.model;

import java.io.Serializable;

/**
 * One entry of a watch's notice list: an app package (or "Call", "Messages", "Other") and whether
 * its notifications go to the watch.
 */
public class AppMessageModel implements Serializable {
    private String packageName;
    private String appName;
    private boolean open;

    public AppMessageModel() {
    }

    public AppMessageModel(String packageName, String appName, boolean open) {
        this.packageName = packageName;
        this.appName = appName;
        this.open = open;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }
}
