package com.zenveria.common.storage.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A watch bound to the account. supportList holds the feature codes the watch supports; temp marks
 * a device connected but not bound on the server.
 */
public class DeviceModel implements Serializable {
    private String mac;
    private String name;
    private String bluetoothName;
    private String motherBluetoothName;
    private String code;
    private String version;
    private String url;
    private boolean temp;
    private List<Integer> supportList;

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBluetoothName() {
        return bluetoothName;
    }

    public void setBluetoothName(String bluetoothName) {
        this.bluetoothName = bluetoothName;
    }

    public String getMotherBluetoothName() {
        return motherBluetoothName;
    }

    public void setMotherBluetoothName(String motherBluetoothName) {
        this.motherBluetoothName = motherBluetoothName;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isTemp() {
        return temp;
    }

    public void setTemp(boolean temp) {
        this.temp = temp;
    }

    public List<Integer> getSupportList() {
        return supportList == null ? new ArrayList<>() : supportList;
    }

    public void setSupportList(List<Integer> supportList) {
        this.supportList = supportList;
    }
}
