/*
 * Holds one forecast hour with the same pattern as WeatherDayModel: an int code, with every other
 * reading kept as a String with a getter and setter. Its four wind fields match a day's wind group
 * without the Day or Night suffix. These hours live in WeatherDayModel's hourly list.
 */
package com.zenveria.common.network.entity.other;

/**
 * One hour of the forecast sent to the watch.
 */
public class WeatherHourModel {
    /**
     * A plain String; no time format is checked here.
     */
    private String fxTime;
    /**
     * An int, so a missing value reads 0.
     */
    private int code;
    /**
     * Kept as text like the day temperatures, so it must be parsed with a guard against empty or
     * non-numeric values.
     */
    private String temp;
    /**
     * Unparsed text that may be null.
     */
    private String pop;
    private String humidity;
    private String precip;
    private String pressure;
    private String cloud;
    /**
     * wind360, windDir, windScale and windSpeed are set separately; nothing keeps them consistent
     * with one another.
     */
    private String wind360;
    private String windDir;
    private String windScale;
    private String windSpeed;

    public String getFxTime() {
        return fxTime;
    }

    public void setFxTime(String fxTime) {
        this.fxTime = fxTime;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getTemp() {
        return temp;
    }

    public void setTemp(String temp) {
        this.temp = temp;
    }

    public String getPop() {
        return pop;
    }

    public void setPop(String pop) {
        this.pop = pop;
    }

    public String getHumidity() {
        return humidity;
    }

    public void setHumidity(String humidity) {
        this.humidity = humidity;
    }

    public String getPrecip() {
        return precip;
    }

    public void setPrecip(String precip) {
        this.precip = precip;
    }

    public String getPressure() {
        return pressure;
    }

    public void setPressure(String pressure) {
        this.pressure = pressure;
    }

    public String getCloud() {
        return cloud;
    }

    public void setCloud(String cloud) {
        this.cloud = cloud;
    }

    public String getWind360() {
        return wind360;
    }

    public void setWind360(String wind360) {
        this.wind360 = wind360;
    }

    public String getWindDir() {
        return windDir;
    }

    public void setWindDir(String windDir) {
        this.windDir = windDir;
    }

    public String getWindScale() {
        return windScale;
    }

    public void setWindScale(String windScale) {
        this.windScale = windScale;
    }

    public String getWindSpeed() {
        return windSpeed;
    }

    public void setWindSpeed(String windSpeed) {
        this.windSpeed = windSpeed;
    }
}
