/*
 * Mutable holder for one alarm. The constructor sets all seven values, and each value has a getter
 * and a setter. The class is Serializable, so a whole alarm can be passed on or stored as one
 * object.
 */
package com.zenveria.common.temp.model;

import java.io.Serializable;

/**
 * One watch alarm as kept in DeviceSettingModel's clock JSON. repeat is the day byte as a bit
 * string; remindFlags is the watch's reminder type byte.
 */
public class ClockModel implements Serializable {
    private boolean open;
    /**
     * Hour and minute are stored as given, with no range check, so values outside 0–23 and 0–59
     * reach whatever reads them.
     */
    private int hour;
    private int min;
    private String name;
    private String repeat;
    private int remindFlags;
    private boolean select;

    /**
     * There is no no-argument constructor, so every alarm is built with all its values at once,
     * including open and select.
     */
    public ClockModel(boolean open, int hour, int min, String name, String repeat, int remindFlags, boolean select) {
        this.open = open;
        this.hour = hour;
        this.min = min;
        this.name = name;
        this.repeat = repeat;
        this.remindFlags = remindFlags;
        this.select = select;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    public int getHour() {
        return hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public int getMin() {
        return min;
    }

    public void setMin(int min) {
        this.min = min;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRepeat() {
        return repeat;
    }

    public void setRepeat(String repeat) {
        this.repeat = repeat;
    }

    public int getRemindFlags() {
        return remindFlags;
    }

    public void setRemindFlags(int remindFlags) {
        this.remindFlags = remindFlags;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
