/*
 * A mutable workout row that matches the sport_data table and is read and written field by field
 * by SportDataServiceImpl. Start and end are kept in milliseconds and divided by 1000 on upload.
 * data holds the details JSON, whose numbers SportDataServiceImpl.value parses on each read.
 */
package com.zenveria.commponent.module.data;

/**
 * One workout synced from the watch: sport type, start and end in ms, source mac, and the
 * workout's details as JSON (distance, calories, track, ...), uploaded or not.
 */
public class SportData {
    private long id;
    private int uid;
    private int sportType;
    private long startTime;
    private long endTime;
    private String mac;
    /**
     * May be null or malformed; value() then reads it as an empty object, so every key gives 0
     * except duration, which falls back to end minus start.
     */
    private String data;
    private int upload;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getSportType() {
        return sportType;
    }

    public void setSportType(int sportType) {
        this.sportType = sportType;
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

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public int getUpload() {
        return upload;
    }

    public void setUpload(int upload) {
        this.upload = upload;
    }
}
