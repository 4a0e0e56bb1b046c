/*
 * Carries one menu entry that is built whole through the constructor and then only read, since no
 * setters exist. A single getter substitutes a value for null.
 */
package com.zenveria.common.network.entity.other;

/**
 * A home-page menu entry. jumpParam names a native page; otherwise jumpType is the H5 address.
 */
public class HomeMenuEntity {
    private String id;
    private String img;
    private String menuName;
    private String jumpType;
    private String jumpParam;
    private String angleMarkImg;
    private int defaultImg;
    private String sort;

    /**
     * Stores every argument as given, with no checks; null strings pass straight through to the
     * plain getters.
     */
    public HomeMenuEntity(String id, String img, String menuName, String jumpType, String jumpParam,
                          String angleMarkImg, int defaultImg, String sort) {
        this.id = id;
        this.img = img;
        this.menuName = menuName;
        this.jumpType = jumpType;
        this.jumpParam = jumpParam;
        this.angleMarkImg = angleMarkImg;
        this.defaultImg = defaultImg;
        this.sort = sort;
    }

    public String getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public String getMenuName() {
        return menuName;
    }

    public String getJumpType() {
        return jumpType;
    }

    public String getJumpParam() {
        return jumpParam;
    }

    public String getAngleMarkImg() {
        // Null becomes "", so a caller can test isEmpty() for a missing angle mark image without a
        // null check; every other String getter can still return null.
        return angleMarkImg == null ? "" : angleMarkImg;
    }

    public int getDefaultImg() {
        return defaultImg;
    }

    /**
     * sort is a String, so any ordering by it compares text, and "10" comes before "9".
     */
    public String getSort() {
        return sort;
    }
}
