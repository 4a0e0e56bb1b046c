package com.zenveria.common.storage.model;

import java.io.Serializable;

/**
 * What the connected watch reports about itself. byte11 and byte18 are status bytes of its device
 * info frame, read through analyzeByte11/analyzeByte18.
 */
public class DeviceInfoModel implements Serializable {
    private String mac;
    private int bandVersionCode;
    private String otaVersionCode;
    private int byte11;
    private int byte18;
    public String audioMac;
    public boolean isAudioDeviceConnected;
    public boolean isAudioDeviceOpen;

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public int getBandVersionCode() {
        return bandVersionCode;
    }

    public void setBandVersionCode(int bandVersionCode) {
        this.bandVersionCode = bandVersionCode;
    }

    public String getOtaVersionCode() {
        return otaVersionCode;
    }

    public void setOtaVersionCode(String otaVersionCode) {
        this.otaVersionCode = otaVersionCode;
    }

    public int getByte11() {
        return byte11;
    }

    public void setByte11(int byte11) {
        this.byte11 = byte11;
    }

    public int getByte18() {
        return byte18;
    }

    public void setByte18(int byte18) {
        this.byte18 = byte18;
    }

    public Byte11Model analyzeByte11() {
        return new Byte11Model();
    }

    public Byte18Model analyzeByte18() {
        return new Byte18Model();
    }

    /** Bit 0 of byte 11: the watch is in OTA mode. Writes go back into this model's byte. */
    public class Byte11Model {
        public boolean isOta() {
            return (byte11 & 0x01) != 0;
        }

        public void setOta(boolean ota) {
            byte11 = ota ? (byte11 | 0x01) : (byte11 & ~0x01);
        }
    }

    /** Bit 0 of byte 18: screensaver supported; bits 1-2: screen type (0 round). */
    public class Byte18Model {
        public boolean isHasScreensaver() {
            return (byte18 & 0x01) != 0;
        }

        public int getScreenType() {
            return (byte18 >> 1) & 0x03;
        }
    }
}
