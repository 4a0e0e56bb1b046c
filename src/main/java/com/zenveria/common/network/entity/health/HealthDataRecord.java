package com.zenveria.common.network.entity.health;

/**
 * One health measurement: type (10001 heart rate, 10002 blood pressure "sys,dia", 10003 oxygen, 10005 sleep, 10000 steps, ...), time in seconds, value as text.
 */
public class HealthDataRecord {
    private int type;
    private long time;
    private String value;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
