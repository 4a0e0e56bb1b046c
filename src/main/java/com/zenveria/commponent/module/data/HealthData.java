/*
 * A mutable health record whose fixed fields match the columns of the local health table, plus a
 * JSON object kept as text in otherValue for extra values. Each putOtherValue parses that text,
 * adds one key and writes the whole object back. Both getters parse it again on every call, since
 * nothing is cached. setOtherValue therefore replaces all extra values at once.
 */
package com.zenveria.commponent.module.data;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * One health record: a data type (10000 steps, 10001 heart rate, 10002 blood pressure, 10004 blood
 * sugar, 10005 sleep, ...), its time in ms, the source mac ("Phone" for the phone), the main value,
 * and further values (such as "device_name", "kcal", "distance") as a JSON object.
 */
public class HealthData {
    /**
     * id stays 0 until the record is saved or read back; HealthDataServiceImpl replaces a uid of 0
     * with the current user when it inserts.
     */
    private long id;
    private int uid;
    private int type;
    private long time;
    private String mac;
    private double valueF;
    private String otherValue;
    /**
     * HealthDataServiceImpl sets this to 1 after a successful upload and on downloaded records;
     * unsent rows keep 0.
     */
    private int upload;

    public HealthData() {
    }

    public HealthData(int type, long time, String mac, double valueF) {
        this.type = type;
        this.time = time;
        this.mac = mac;
        this.valueF = valueF;
    }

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

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public double getValueF() {
        return valueF;
    }

    public void setValueF(double valueF) {
        this.valueF = valueF;
    }

    public String getOtherValue() {
        return otherValue;
    }

    public void setOtherValue(String otherValue) {
        this.otherValue = otherValue;
    }

    public int getUpload() {
        return upload;
    }

    public void setUpload(int upload) {
        this.upload = upload;
    }

    /**
     * Null text, malformed text and JSON that is not an object (such as an array) all give a fresh
     * empty object, so a put after bad text discards the old content.
     */
    private JsonObject others() {
        try {
            JsonElement json = otherValue == null ? null : JsonParser.parseString(otherValue);
            return json != null && json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
        } catch (Exception e) {
            return new JsonObject();
        }
    }

    public HealthData putOtherValue(String key, String value) {
        JsonObject json = others();
        json.addProperty(key, value);
        otherValue = json.toString();
        return this;
    }

    /**
     * Gson keeps the Number as a JSON number, so putOtherValue("dia", 80.0) stores {"dia":80.0},
     * and getOtherValueDouble("dia") returns 80.0.
     */
    public HealthData putOtherValue(String key, Number value) {
        JsonObject json = others();
        json.addProperty(key, value);
        otherValue = json.toString();
        return this;
    }

    /** The further value under key as text, or null when absent. */
    public String getOtherValueString(String key) {
        JsonElement value = others().get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    /**
     * An absent key, a JSON null or non-numeric text all give 0, so a stored zero cannot be told
     * apart from a missing value.
     */
    public double getOtherValueDouble(String key) {
        try {
            String value = getOtherValueString(key);
            return value == null ? 0 : Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
