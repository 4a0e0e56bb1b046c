package com.zenveria.feature.health.bean;

/**
 * One source of today's steps: type 1 the phone, 0 a watch, with the source's device name.
 */
public class StepSourceBean {
    private final int type;
    private final String name;

    public StepSourceBean(int type, String name) {
        this.type = type;
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }
}
