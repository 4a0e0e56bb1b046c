/*
 * A mutable, serializable record for one headset: its sn, mac and bluetoothName identifiers plus
 * three image strings. toString prints it as JSON.
 */
package com.zenveria.common.network.entity.headset;

import com.google.gson.Gson;
import java.io.Serializable;

/**
 * A headset bound to the account.
 */
public class HeadSetDeviceInfo implements Serializable {
    /**
     * No serialVersionUID is declared, so changing the fields changes the computed one and older
     * serialized copies stop loading.
     */
    private String sn;
    private String mac;
    private String bluetoothName;
    private String mainImg;
    private String boxImg;
    private String entiretyImg;

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getBluetoothName() {
        return bluetoothName;
    }

    public void setBluetoothName(String bluetoothName) {
        this.bluetoothName = bluetoothName;
    }

    public String getMainImg() {
        return mainImg;
    }

    public void setMainImg(String mainImg) {
        this.mainImg = mainImg;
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

    @Override
    public String toString() {
        // A new Gson is built on each call; under Gson's defaults null fields are left out, so a
        // record with no images prints only the identifiers that are set.
        return new Gson().toJson(this);
    }
}
