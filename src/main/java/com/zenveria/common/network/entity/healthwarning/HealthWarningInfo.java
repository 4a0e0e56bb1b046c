/*
 * A mutable record of warning thresholds, with plain getters and setters and no checks.
 */
package com.zenveria.common.network.entity.healthwarning;

/**
 * The user's warning thresholds; a warning is raised when an uploaded value leaves them. openState 0 = off.
 */
public class HealthWarningInfo {
    private int openState;
    /**
     * The heart rate has both bounds; nothing here checks that heartRateMin is at most
     * heartRateMax, so whoever sets them must keep that order.
     */
    private int heartRateMax;
    private int heartRateMin;
    /**
     * Blood pressure has only upper limits, so only systolic or diastolic values above them cross
     * these thresholds.
     */
    private int systolicMax;
    private int diastolicMax;

    public int getOpenState() {
        return openState;
    }

    public void setOpenState(int openState) {
        this.openState = openState;
    }

    public int getHeartRateMax() {
        return heartRateMax;
    }

    public void setHeartRateMax(int heartRateMax) {
        this.heartRateMax = heartRateMax;
    }

    public int getHeartRateMin() {
        return heartRateMin;
    }

    public void setHeartRateMin(int heartRateMin) {
        this.heartRateMin = heartRateMin;
    }

    public int getSystolicMax() {
        return systolicMax;
    }

    public void setSystolicMax(int systolicMax) {
        this.systolicMax = systolicMax;
    }

    public int getDiastolicMax() {
        return diastolicMax;
    }

    public void setDiastolicMax(int diastolicMax) {
        this.diastolicMax = diastolicMax;
    }
}
