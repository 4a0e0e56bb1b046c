/*
 * Holds one points record: task name, time and score, as plain fields with getters and setters.
 */
package com.zenveria.common.network.entity.user;

/**
 * One points record; appTime in seconds.
 */
public class UserIntegralRecordModel {
    private String taskName;
    /**
     * Seconds, so multiply by 1000 for a millisecond API; 60 becomes 60000.
     */
    private long appTime;
    /**
     * A plain int; nothing here stops a negative value.
     */
    private int taskScore;

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public long getAppTime() {
        return appTime;
    }

    public void setAppTime(long appTime) {
        this.appTime = appTime;
    }

    public int getTaskScore() {
        return taskScore;
    }

    public void setTaskScore(int taskScore) {
        this.taskScore = taskScore;
    }
}
