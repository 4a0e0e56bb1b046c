/*
 * Wraps the list of forecast days; it stays null until setDailyVoList is called, and a caller must
 * check it before iterating.
 */
package com.zenveria.common.network.entity.other;

import java.util.List;

/**
 * The forecast days sent to the watch.
 */
public class WeatherAllInfo {
    private List<WeatherDayModel> dailyVoList;

    public List<WeatherDayModel> getDailyVoList() {
        return dailyVoList;
    }

    public void setDailyVoList(List<WeatherDayModel> dailyVoList) {
        this.dailyVoList = dailyVoList;
    }
}
