package com.zenveria.common.temp.model;

import java.io.Serializable;

/**
 * A contact synced to the watch; exactly one of a watch's contacts is the SOS contact.
 */
public class ContactModel implements Serializable {
    private String name;
    private String phone;
    private boolean sos;

    public ContactModel(String name, String phone) {
        this.name = name;
        this.phone = phone;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public boolean isSos() {
        return sos;
    }

    public void setSos(boolean sos) {
        this.sos = sos;
    }
}
