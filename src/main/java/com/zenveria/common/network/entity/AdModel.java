/*
 * Holds one advertising banner as the server sends it, with a getter and setter for each field.
 */
package com.zenveria.common.network.entity;

/**
 * An advertising banner; shown when platform is "2" (app) and status is not 0.
 */
public class AdModel {
    /**
     * 0 until set, since int fields default to zero.
     */
    private int id;
    private String type;
    private String title;
    private String img;
    /**
     * The address the banner leads to.
     */
    private String jumpUrl;
    /**
     * Kept as a String, so comparing it with "2" takes equals, not ==.
     */
    private String platform;
    /**
     * Defaults to 0 when never set, a value that the showing rule in the class comment treats as
     * hidden.
     */
    private int status;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
