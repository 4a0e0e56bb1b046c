package com.zenveria.health.model;

/** One metric row of a share picture: type 1..10 (steps .. breathing) and one or two values. */
public class ShareItemModel {
    private final int type;
    private final float data1;
    private final float data2;

    public ShareItemModel(int type, float data1, float data2) {
        this.type = type;
        this.data1 = data1;
        this.data2 = data2;
    }

    public int getType() {
        return type;
    }

    public float getData1() {
        return data1;
    }

    public float getData2() {
        return data2;
    }
}
