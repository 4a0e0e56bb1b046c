/*
 * A mutable update record that implements Serializable so a copy can be passed on through Java
 * serialization.
 */
package com.zenveria.common.network.entity;

import java.io.Serializable;

/**
 * Latest app version the server offers; the update dialog compares versionCode with the installed one.
 */
public class UpAppModel implements Serializable {
    /**
     * No serialVersionUID is declared, so the JVM computes one from the class shape; adding or
     * changing a field makes older serialized copies fail to load.
     */
    private int versionCode;
    private String versionName;
    private String downloadUrl;
    private String content;
    /**
     * forceUpdate is an int, not a boolean, so tests on it compare against a number.
     */
    private int forceUpdate;

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getForceUpdate() {
        return forceUpdate;
    }

    public void setForceUpdate(int forceUpdate) {
        this.forceUpdate = forceUpdate;
    }
}
