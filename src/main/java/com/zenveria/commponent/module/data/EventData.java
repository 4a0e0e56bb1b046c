package com.zenveria.commponent.module.data;

/**
 * A usage event queued on the phone until it is sent: its name, details and time in ms.
 */
public class EventData {
    private long id;
    private String event;
    private String data;
    private long time;

    public EventData() {
    }

    public EventData(String event, String data, long time) {
        this.event = event;
        this.data = data;
        this.time = time;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
