package com.zenveria.common.temp.model;

import java.io.Serializable;

/**
 * A watch read from its pairing QR code: mac and Bluetooth name.
 */
public class DeviceQrModel implements Serializable {
    private String mac;
    private String name;

    public DeviceQrModel(String mac, String name) {
        this.mac = mac;
        this.name = name;
    }

    public String getMac() {
        return mac;
    }

    public String getName() {
        return name;
    }
}
