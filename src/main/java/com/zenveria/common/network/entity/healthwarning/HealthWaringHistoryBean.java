/*
 * A mutable record of one past warning, with plain getters and setters.
 */
package com.zenveria.common.network.entity.healthwarning;

/**
 * One health warning raised for the user. hearthType 1 = heart rate; warnTime in seconds.
 */
public class HealthWaringHistoryBean {
    private int hearthType;
    private int warnValue;
    /**
     * warnType is an int, and this class does not check its codes.
     */
    private int warnType;
    /**
     * warnTime is a long, so multiplying by 1000L to get milliseconds for millisecond APIs cannot
     * overflow.
     */
    private long warnTime;

    public int getHearthType() {
        return hearthType;
    }

    public void setHearthType(int hearthType) {
        this.hearthType = hearthType;
    }

    public int getWarnValue() {
        return warnValue;
    }

    public void setWarnValue(int warnValue) {
        this.warnValue = warnValue;
    }

    public int getWarnType() {
        return warnType;
    }

    public void setWarnType(int warnType) {
        this.warnType = warnType;
    }

    public long getWarnTime() {
        return warnTime;
    }

    public void setWarnTime(long warnTime) {
        this.warnTime = warnTime;
    }
}
