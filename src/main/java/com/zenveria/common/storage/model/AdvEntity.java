/*
 * Holds the advert's platform, image and link, filled by Gson or through the setters, with no
 * checks on the values. Being Serializable, it can be passed in an Intent or Bundle.
 */
package com.zenveria.common.storage.model;

import java.io.Serializable;

/**
 * A popup advert from the server; platform 2 is the app.
 */
public class AdvEntity implements Serializable {
    private int platform;
    private String img;
    private String url;

    public int getPlatform() {
        return platform;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
