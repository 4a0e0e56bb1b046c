/*
 * Holds each hour's values in a string map by the SDK's field names, so a missing key gives null,
 * and the code is NO_DATA until setCode is called.
 */
package com.qweather.sdk.bean.weather;

import com.qweather.sdk.bean.base.Code;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the QWeather SDK's 24-hour forecast result (the SDK is not served), with the
 * getters the app reads.
 */
public class WeatherHourlyBean {
    private Code code = Code.NO_DATA;
    private List<HourlyBean> hourly = new ArrayList<>();

    public Code getCode() {
        return code;
    }

    public void setCode(Code code) {
        this.code = code;
    }

    public List<HourlyBean> getHourly() {
        return hourly;
    }

    public void setHourly(List<HourlyBean> hourly) {
        this.hourly = hourly;
    }

    public static class HourlyBean {
        private final Map<String, String> values;

        /** Values by the SDK's field names, e.g. "fxTime". */
        public HourlyBean(Map<String, String> values) {
            this.values = values;
        }


        public String getFxTime() { return values.get("fxTime"); }
        public String getText() { return values.get("text"); }
        public String getTemp() { return values.get("temp"); }
        public String getPop() { return values.get("pop"); }
        public String getHumidity() { return values.get("humidity"); }
        public String getPrecip() { return values.get("precip"); }
        public String getPressure() { return values.get("pressure"); }
        public String getCloud() { return values.get("cloud"); }
        public String getWind360() { return values.get("wind360"); }
        public String getWindDir() { return values.get("windDir"); }
        public String getWindScale() { return values.get("windScale"); }
        public String getWindSpeed() { return values.get("windSpeed"); }
    }
}
