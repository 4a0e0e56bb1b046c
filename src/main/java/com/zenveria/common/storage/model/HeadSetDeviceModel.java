/*
 * Carries one headset's identity and presentation data as a serializable bean. It holds a MAC
 * address, device and Bluetooth names, a function string, one serial number for the set and one
 * for each earbud, and string fields for images of the case, the whole set, each ear and a main
 * view. Every accessor reads or writes a single field with no checks, so any field never set stays
 * null.
 */
package com.zenveria.common.storage.model;

import java.io.Serializable;

/**
 * No field is transient, so Java serialization carries every string field.
 */
public class HeadSetDeviceModel implements Serializable {
    private String deviceMac;
    private String deviceName;
    private String bluetoothName;
    private String boxImg;
    private String entiretyImg;
    private String leftEarImg;
    private String mainImg;
    private String rightEarImg;
    /**
     * Kept as an opaque string; nothing here parses or splits it.
     */
    private String func;
    /**
     * The accessor names keep the underscores, as in getLeft_headset_sn, so each field and
     * accessor pair match exactly.
     */
    private String headset_sn;
    private String left_headset_sn;
    private String right_headset_sn;

    public String getFunc() {
        return func;
    }

    public void setFunc(String func) {
        this.func = func;
    }

    public String getHeadset_sn() {
        return headset_sn;
    }

    public void setHeadset_sn(String headset_sn) {
        this.headset_sn = headset_sn;
    }

    public String getLeft_headset_sn() {
        return left_headset_sn;
    }

    public void setLeft_headset_sn(String left_headset_sn) {
        this.left_headset_sn = left_headset_sn;
    }

    public String getRight_headset_sn() {
        return right_headset_sn;
    }

    public void setRight_headset_sn(String right_headset_sn) {
        this.right_headset_sn = right_headset_sn;
    }

    public String getDeviceMac() {
        return deviceMac;
    }

    public void setDeviceMac(String deviceMac) {
        this.deviceMac = deviceMac;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getBluetoothName() {
        return bluetoothName;
    }

    public void setBluetoothName(String bluetoothName) {
        this.bluetoothName = bluetoothName;
    }

    public String getBoxImg() {
        return boxImg;
    }

    public void setBoxImg(String boxImg) {
        this.boxImg = boxImg;
    }

    public String getEntiretyImg() {
        return entiretyImg;
    }

    public void setEntiretyImg(String entiretyImg) {
        this.entiretyImg = entiretyImg;
    }

    public String getLeftEarImg() {
        return leftEarImg;
    }

    public void setLeftEarImg(String leftEarImg) {
        this.leftEarImg = leftEarImg;
    }

    public String getMainImg() {
        return mainImg;
    }

    public void setMainImg(String mainImg) {
        this.mainImg = mainImg;
    }

    public String getRightEarImg() {
        return rightEarImg;
    }

    public void setRightEarImg(String rightEarImg) {
        this.rightEarImg = rightEarImg;
    }
}
