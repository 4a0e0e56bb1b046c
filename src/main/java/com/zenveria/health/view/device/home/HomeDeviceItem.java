/*
 * Holds one entry of the device list: either a device with its MAC, BLE name and image URL, or an
 * add-device tile. The constructor is private, so entries come only from the two factories, and
 * getItemType tells the multi-type adapter which layout to inflate.
 */
package com.zenveria.health.view.device.home;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class HomeDeviceItem implements MultiItemEntity {

    public static final int TYPE_DEVICE = 0;
    public static final int TYPE_ADD = 1;

    private int itemType = TYPE_DEVICE;
    private String mac = "";
    private String bleName = "";
    private String imageUrl = "";

    private HomeDeviceItem() {

    }

    public static HomeDeviceItem createDevice(String mac, String bleName, String imageUrl) {
        HomeDeviceItem homeDeviceItem = new HomeDeviceItem();
        homeDeviceItem.itemType = TYPE_DEVICE;
        homeDeviceItem.mac = mac;
        homeDeviceItem.bleName = bleName;
        homeDeviceItem.imageUrl = imageUrl;
        return homeDeviceItem;
    }

    /**
     * Add entries keep the empty-string defaults for MAC, name and image, never null.
     */
    public static HomeDeviceItem createAdd() {
        HomeDeviceItem homeDeviceItem = new HomeDeviceItem();
        homeDeviceItem.itemType = TYPE_ADD;
        return homeDeviceItem;
    }

    public String getMac() {
        return mac;
    }

    public String getBleName() {
        return bleName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    @Override
    public int getItemType() {
        return this.itemType;
    }
}
