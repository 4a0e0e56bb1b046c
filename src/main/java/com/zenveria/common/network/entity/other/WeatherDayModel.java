/*
 * Holds one forecast day as flat fields with getters and setters, plus that day's list of
 * WeatherHourModel entries. Apart from the int code, every reading is kept as a String, so a
 * caller that needs a number must parse it, and nothing here checks the text. Wind comes in two
 * parallel groups of four fields, one with the Day suffix and one with the Night suffix.
 * WeatherAllInfo collects these days, and each day nests its own hours.
 */
package com.zenveria.common.network.entity.other;

import java.util.List;

/**
 * One day of the forecast sent to the watch.
 */
public class WeatherDayModel {
    /**
     * A plain String; no date format is checked or parsed here.
     */
    private String fxDate;
    /**
     * The only int reading, so it is 0, not null, when the source leaves it out.
     */
    private int code;
    private String sunrise;
    private String sunset;
    private String moonrise;
    private String moonset;
    private String moonPhase;
    /**
     * tempMax and tempMin are text; Integer.parseInt throws NumberFormatException on an empty or
     * non-numeric value, so callers parse with a guard.
     */
    private String tempMax;
    private String tempMin;
    /**
     * wind360Day, windDirDay, windScaleDay and windSpeedDay belong together, and they mirror the
     * four Night fields below.
     */
    private String wind360Day;
    private String windDirDay;
    private String windScaleDay;
    private String windSpeedDay;
    private String wind360Night;
    private String windDirNight;
    private String windScaleNight;
    private String windSpeedNight;
    /**
     * humidity, precip, pressure, vis, cloud and uvIndex are unparsed Strings and may be null when
     * absent.
     */
    private String humidity;
    private String precip;
    private String pressure;
    private String vis;
    private String cloud;
    private String uvIndex;
    /**
     * This day's hours, in the order they were set; the list may be null, and nothing ties its
     * entries to fxDate.
     */
    private List<WeatherHourModel> hourlyVoList;

    public String getFxDate() {
        return fxDate;
    }

    public void setFxDate(String fxDate) {
        this.fxDate = fxDate;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getSunrise() {
        return sunrise;
    }

    public void setSunrise(String sunrise) {
        this.sunrise = sunrise;
    }

    public String getSunset() {
        return sunset;
    }

    public void setSunset(String sunset) {
        this.sunset = sunset;
    }

    public String getMoonrise() {
        return moonrise;
    }

    public void setMoonrise(String moonrise) {
        this.moonrise = moonrise;
    }

    public String getMoonset() {
        return moonset;
    }

    public void setMoonset(String moonset) {
        this.moonset = moonset;
    }

    public String getMoonPhase() {
        return moonPhase;
    }

    public void setMoonPhase(String moonPhase) {
        this.moonPhase = moonPhase;
    }

    public String getTempMax() {
        return tempMax;
    }

    public void setTempMax(String tempMax) {
        this.tempMax = tempMax;
    }

    public String getTempMin() {
        return tempMin;
    }

    public void setTempMin(String tempMin) {
        this.tempMin = tempMin;
    }

    public String getWind360Day() {
        return wind360Day;
    }

    public void setWind360Day(String wind360Day) {
        this.wind360Day = wind360Day;
    }

    public String getWindDirDay() {
        return windDirDay;
    }

    public void setWindDirDay(String windDirDay) {
        this.windDirDay = windDirDay;
    }

    public String getWindScaleDay() {
        return windScaleDay;
    }

    public void setWindScaleDay(String windScaleDay) {
        this.windScaleDay = windScaleDay;
    }

    public String getWindSpeedDay() {
        return windSpeedDay;
    }

    public void setWindSpeedDay(String windSpeedDay) {
        this.windSpeedDay = windSpeedDay;
    }

    public String getWind360Night() {
        return wind360Night;
    }

    public void setWind360Night(String wind360Night) {
        this.wind360Night = wind360Night;
    }

    public String getWindDirNight() {
        return windDirNight;
    }

    public void setWindDirNight(String windDirNight) {
        this.windDirNight = windDirNight;
    }

    public String getWindScaleNight() {
        return windScaleNight;
    }

    public void setWindScaleNight(String windScaleNight) {
        this.windScaleNight = windScaleNight;
    }

    public String getWindSpeedNight() {
        return windSpeedNight;
    }

    public void setWindSpeedNight(String windSpeedNight) {
        this.windSpeedNight = windSpeedNight;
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

    public String getVis() {
        return vis;
    }

    public void setVis(String vis) {
        this.vis = vis;
    }

    public String getCloud() {
        return cloud;
    }

    public void setCloud(String cloud) {
        this.cloud = cloud;
    }

    public String getUvIndex() {
        return uvIndex;
    }

    public void setUvIndex(String uvIndex) {
        this.uvIndex = uvIndex;
    }

    public List<WeatherHourModel> getHourlyVoList() {
        return hourlyVoList;
    }

    /**
     * Stores the given list itself, so later changes the caller makes to that list show up here.
     */
    public void setHourlyVoList(List<WeatherHourModel> hourlyVoList) {
        this.hourlyVoList = hourlyVoList;
    }
}
