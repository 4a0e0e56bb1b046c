/*
 * Pairs a card type code, intended to be one of the TYPE_ constants, with a position. The type is
 * final and fixed in the constructor, while the position can be changed later.
 */
package com.zenveria.common.storage.model;

public class HomeCardModel {

    /**
     * The codes run 0 to 12, plus 128 for TYPE_NEW_PRESSURE, and are declared out of numeric
     * order. The constructor does not check that a type matches any of them.
     */
    public static final int TYPE_SLEEP = 1;

    public static final int TYPE_SPORT_RECORD = 0;

    public static final int TYPE_HEART = 2;

    public static final int TYPE_WEIGHT = 3;

    public static final int TYPE_BLOOD_PRESSURE = 4;

    public static final int TYPE_BLOOD_OXYGEN = 5;

    public static final int TYPE_BLOOD_SUGAR = 6;

    public static final int TYPE_PRESSURE = 7;

    public static final int TYPE_TEMPERATURE = 8;

    public static final int TYPE_BREATH = 9;

    public static final int TYPE_IMMUNITY = 10;

    public static final int TYPE_MET = 11;

    public static final int TYPE_MENSTRUAL = 12;

    public static final int TYPE_NEW_PRESSURE = 128;

    private final int type;

    private int position;

    public HomeCardModel(int type, int position) {
        this.type = type;
        this.position = position;
    }

    public int getType() {
        return type;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
