/*
 * A mutable holder for one workout record, with a public getter and setter per field and no logic
 * of its own.
 */
package com.zenveria.common.network.entity;

/**
 * One recorded workout as the server lists it.
 */
public class MovementModel {
    /**
     * syncId is the only String field; being an object field, it stays null until set.
     */
    private String syncId;
    private int movementType;
    private long startTime;
    private long endTime;
    /**
     * duration is kept apart from startTime and endTime; no code here derives one from the others,
     * so whoever sets them must keep them consistent.
     */
    private int duration;
    /**
     * distance and kcal are floats, so the values set keep only about seven significant digits.
     */
    private float distance;
    private float kcal;
    private int step;

    public String getSyncId() {
        return syncId;
    }

    public void setSyncId(String syncId) {
        this.syncId = syncId;
    }

    public int getMovementType() {
        return movementType;
    }

    public void setMovementType(int movementType) {
        this.movementType = movementType;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public float getDistance() {
        return distance;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public float getKcal() {
        return kcal;
    }

    public void setKcal(float kcal) {
        this.kcal = kcal;
    }

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }
}
