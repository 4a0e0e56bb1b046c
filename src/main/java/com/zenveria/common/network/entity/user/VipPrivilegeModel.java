package com.zenveria.common.network.entity.user;

/**
 * One VIP privilege row: icon resource and title.
 */
public class VipPrivilegeModel {
    private final int image;
    private final String title;

    public VipPrivilegeModel(int image, String title) {
        this.image = image;
        this.title = title;
    }

    public int getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }
}
