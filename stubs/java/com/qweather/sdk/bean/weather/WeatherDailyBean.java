package com.qweather.sdk.bean.weather;

import com.qweather.sdk.bean.base.Code;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the QWeather SDK's daily forecast result (the SDK is not served), with the getters
 * the app reads.
 */
public class WeatherDailyBean {
    private Code code = Code.NO_DATA;
    private List<DailyBean> daily = new ArrayList<>();

    public Code getCode() {
        return code;
    }

    public void setCode(Code code) {
        this.code = code;
    }

    public List<DailyBean> getDaily() {
        return daily;
    }

    public void setDaily(List<DailyBean> daily) {
        this.daily = daily;
    }

    public static class DailyBean {
        private final Map<String, String> values;

        /** Values by the SDK's field names, e.g. "fxDate". */
        public DailyBean(Map<String, String> values) {
            this.values = values;
        }


        public String getFxDate() { return values.get("fxDate"); }
        public String getSunrise() { return values.get("sunrise"); }
        public String getSunset() { return values.get("sunset"); }
        public String getMoonRise() { return values.get("moonRise"); }
        public String getMoonSet() { return values.get("moonSet"); }
        public String getMoonPhase() { return values.get("moonPhase"); }
        public String getTempMax() { return values.get("tempMax"); }
        public String getTempMin() { return values.get("tempMin"); }
        public String getTextDay() { return values.get("textDay"); }
        public String getWind360Day() { return values.get("wind360Day"); }
        public String getWindDirDay() { return values.get("windDirDay"); }
        public String getWindScaleDay() { return values.get("windScaleDay"); }
        public String getWindSpeedDay() { return values.get("windSpeedDay"); }
        public String getWind360Night() { return values.get("wind360Night"); }
        public String getWindDirNight() { return values.get("windDirNight"); }
        public String getWindScaleNight() { return values.get("windScaleNight"); }
        public String getWindSpeedNight() { return values.get("windSpeedNight"); }
        public String getHumidity() { return values.get("humidity"); }
        public String getPrecip() { return values.get("precip"); }
        public String getPressure() { return values.get("pressure"); }
        public String getVis() { return values.get("vis"); }
        public String getCloud() { return values.get("cloud"); }
        public String getUvIndex() { return values.get("uvIndex"); }
    }
}
