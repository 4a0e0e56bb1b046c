/*
 * A mutable, serializable record for one watch app, with getters and setters and no logic.
 */
package com.zenveria.common.network.entity.mine;

import java.io.Serializable;
import java.util.List;

/**
 * A watch app of the application market.
 */
public class ApplicationModel implements Serializable {
    /**
     * There are two identifiers: id is an int and appId a String. They are separate fields, and
     * neither is derived from the other.
     */
    private int id;
    private String imgUrl;
    private String applicationName;
    /**
     * install is a plain flag, and its setter changes only this object's field.
     */
    private boolean install;
    private String downloadUrl;
    private String descInfo;
    private String appId;
    /**
     * previewImgList stays null until set, and Java serialization of this object fails if the list
     * it holds is a List implementation that is not Serializable.
     */
    private List<String> previewImgList;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getApplicationName() {
        return applicationName;
    }

    public void setApplicationName(String applicationName) {
        this.applicationName = applicationName;
    }

    public boolean isInstall() {
        return install;
    }

    public void setInstall(boolean install) {
        this.install = install;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getDescInfo() {
        return descInfo;
    }

    public void setDescInfo(String descInfo) {
        this.descInfo = descInfo;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public List<String> getPreviewImgList() {
        return previewImgList;
    }

    public void setPreviewImgList(List<String> previewImgList) {
        this.previewImgList = previewImgList;
    }
}
