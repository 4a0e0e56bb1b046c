package com.zenveria.common.storage.model;

/**
 * The user's cycle as the server last gave it: start of the last period (ms), period length and
 * cycle interval in days, and when it was saved (s).
 */
public class MenstrualEntity {
    private final long lastTime;
    private final int len;
    private final int intervals;
    private final long saveTime;

    public MenstrualEntity(long lastTime, int len, int intervals, long saveTime) {
        this.lastTime = lastTime;
        this.len = len;
        this.intervals = intervals;
        this.saveTime = saveTime;
    }

    public long getLastTime() {
        return lastTime;
    }

    public int getLen() {
        return len;
    }

    public int getIntervals() {
        return intervals;
    }

    public long getSaveTime() {
        return saveTime;
    }
}
