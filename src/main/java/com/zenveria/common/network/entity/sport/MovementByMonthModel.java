package com.zenveria.common.network.entity.sport;

import com.zenveria.common.network.entity.MovementModel;

import java.util.List;

/**
 * A month header of the workout record list: its "yyyy-MM" title, whether it is expanded, a time
 * within the month (ms), and the month's workouts once loaded.
 */
public class MovementByMonthModel {
    private final String time;
    private boolean show;
    private final long timestamp;
    private List<MovementModel> item;

    public MovementByMonthModel(String time, boolean show, long timestamp) {
        this.time = time;
        this.show = show;
        this.timestamp = timestamp;
    }

    public String getTime() {
        return time;
    }

    public List<MovementModel> getItem() {
        return item;
    }

    public void setItem(List<MovementModel> item) {
        this.item = item;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
