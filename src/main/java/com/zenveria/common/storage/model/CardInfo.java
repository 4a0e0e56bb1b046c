package com.zenveria.common.storage.model;

import java.io.Serializable;

/**
 * An access card written to the watch's NFC: its name and the background picked for it (1-12).
 */
public class CardInfo implements Serializable {
    private long id;
    private String cardName;
    private int bgID = 1;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public int getBgID() {
        return bgID;
    }

    public void setBgID(int bgID) {
        this.bgID = bgID;
    }
}
