/*
 * Mutable holder for one device found during a scan: its name, MAC string and head image string.
 * The constructor sets all three together, setters replace them one at a time, and toString prints
 * all three for logging. No value is validated or normalised.
 */
package com.zenveria.health.headset.model;

public class HeadPhoneScanDevBean {

    private String scanDevName;

    /**
     * MAC is kept exactly as passed in, with no format check.
     */
    private String scanDevMac;

    private String scanDevHeadImg;

    public HeadPhoneScanDevBean(String scanDevName, String scanDevMac, String scanDevHeadImg) {
        this.scanDevName = scanDevName;
        this.scanDevMac = scanDevMac;
        this.scanDevHeadImg = scanDevHeadImg;
    }

    public String getScanDevName() {
        return scanDevName;
    }

    public void setScanDevName(String scanDevName) {
        this.scanDevName = scanDevName;
    }

    public String getScanDevMac() {
        return scanDevMac;
    }

    public void setScanDevMac(String scanDevMac) {
        this.scanDevMac = scanDevMac;
    }

    public String getScanDevHeadImg() {
        return scanDevHeadImg;
    }

    public void setScanDevHeadImg(String scanDevHeadImg) {
        this.scanDevHeadImg = scanDevHeadImg;
    }

    @Override
    public String toString() {
        // Fields print in single quotes, so a null shows as 'null'.
        return "HeadPhoneScanDevBean{" +
                "scanDevName='" + scanDevName + '\'' +
                ", scanDevMac='" + scanDevMac + '\'' +
                ", scanDevHeadImg='" + scanDevHeadImg + '\'' +
                '}';
    }
}
