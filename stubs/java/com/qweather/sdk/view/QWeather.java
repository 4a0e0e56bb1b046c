package com.qweather.sdk.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.qweather.sdk.bean.base.Code;
import com.qweather.sdk.bean.weather.WeatherDailyBean;
import com.qweather.sdk.bean.weather.WeatherHourlyBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in for the QWeather SDK's forecast calls (the SDK is not served). The location
 * "longitude,latitude" is looked up in a small climate table (nearest station within 3 degrees);
 * the forecast is computed from that station's climate, the season at its latitude and the date,
 * so a place and day always give the same weather. Results arrive on the main thread, as the
 * SDK's do. A location with no station nearby gets NO_DATA.
 */
public final class QWeather {

    public interface OnResultWeatherDailyListener {
        void onError(Throwable e);

        void onSuccess(WeatherDailyBean bean);
    }

    public interface OnResultWeatherHourlyListener {
        void onError(Throwable e);

        void onSuccess(WeatherHourlyBean bean);
    }

    /** name, longitude, latitude, yearly mean °C, seasonal swing °C, humidity %, rainy days in 100. */
    private static final Object[][] STATIONS = {
            {"Beijing", 116.41, 39.92, 12.5, 15.0, 55, 18},
            {"Shanghai", 121.47, 31.23, 17.0, 11.5, 75, 35},
            {"Guangzhou", 113.26, 23.13, 22.5, 7.0, 78, 42},
            {"Shenzhen", 114.06, 22.54, 23.0, 6.5, 77, 40},
            {"Chengdu", 104.07, 30.67, 16.5, 10.0, 80, 38},
            {"Harbin", 126.64, 45.76, 4.5, 21.0, 60, 20},
            {"Hong Kong", 114.17, 22.32, 23.5, 6.0, 78, 38},
            {"London", -0.13, 51.51, 11.5, 7.0, 78, 45},
            {"New York", -74.01, 40.71, 13.0, 12.5, 63, 33},
            {"Sydney", 151.21, -33.87, 18.5, 5.5, 65, 30},
    };

    private static final String[] SKY = {"晴", "多云", "阴", "多云"};
    private static final String[] WIND_DIR = {"北风", "东北风", "东风", "东南风", "南风", "西南风", "西风", "西北风"};
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private QWeather() {
    }

    /**
     * The Context argument is not used. A location that does not split and parse as two numbers
     * reaches onError, posted the same way as a success.
     */
    public static void getWeather7D(Context context, String location, OnResultWeatherDailyListener listener) {
        Object[] station;
        try {
            station = nearest(location);
        } catch (RuntimeException e) {
            MAIN.post(() -> listener.onError(e));
            return;
        }
        WeatherDailyBean bean = new WeatherDailyBean();
        if (station != null) {
            List<WeatherDailyBean.DailyBean> days = new ArrayList<>();
            Calendar c = Calendar.getInstance();
            for (int i = 0; i < 7; i++) {
                days.add(day(station, c));
                c.add(Calendar.DAY_OF_MONTH, 1);
            }
            bean.setDaily(days);
            bean.setCode(Code.OK);
        }
        MAIN.post(() -> listener.onSuccess(bean));
    }

    public static void getWeather24Hourly(Context context, String location, OnResultWeatherHourlyListener listener) {
        Object[] station;
        try {
            station = nearest(location);
        } catch (RuntimeException e) {
            MAIN.post(() -> listener.onError(e));
            return;
        }
        WeatherHourlyBean bean = new WeatherHourlyBean();
        if (station != null) {
            List<WeatherHourlyBean.HourlyBean> hours = new ArrayList<>();
            Calendar c = Calendar.getInstance();
            c.set(Calendar.MINUTE, 0);
            for (int i = 0; i < 24; i++) {
                hours.add(hour(station, c));
                c.add(Calendar.HOUR_OF_DAY, 1);
            }
            bean.setHourly(hours);
            bean.setCode(Code.OK);
        }
        MAIN.post(() -> listener.onSuccess(bean));
    }

    private static Object[] nearest(String location) {
        String[] parts = location.split(",");
        double lng = Double.parseDouble(parts[0].trim());
        double lat = Double.parseDouble(parts[1].trim());
        Object[] best = null;
        double bestDistance = 3.0;
        for (Object[] s : STATIONS) {
            double d = Math.hypot((double) s[1] - lng, (double) s[2] - lat);
            if (d <= bestDistance) {
                bestDistance = d;
                best = s;
            }
        }
        return best;
    }

    /** Stable pseudo-random 0..99 for a station and a day (or hour). */
    private static int roll(Object[] s, int key) {
        int h = s[0].hashCode() * 31 + key;
        h ^= h >>> 13;
        h *= 0x5bd1e995;
        h ^= h >>> 15;
        return Math.abs(h % 100);
    }

    private static double meanTemp(Object[] s, Calendar c) {
        double lat = (double) s[2];
        double season = Math.cos(2 * Math.PI * (c.get(Calendar.DAY_OF_YEAR) - 200) / 365.0);
        return (double) s[3] + (lat < 0 ? -season : season) * (double) s[4];
    }

    private static int dayKey(Calendar c) {
        return c.get(Calendar.YEAR) * 1000 + c.get(Calendar.DAY_OF_YEAR);
    }

    private static boolean rainy(Object[] s, int key) {
        return roll(s, key) < (int) s[6];
    }

    private static String time(double hours) {
        int minutes = (int) Math.round(hours * 60);
        return String.format(Locale.US, "%02d:%02d", minutes / 60, minutes % 60);
    }

    private static WeatherDailyBean.DailyBean day(Object[] s, Calendar c) {
        int key = dayKey(c);
        boolean rain = rainy(s, key);
        double mean = meanTemp(s, c) + (roll(s, key + 7) - 50) / 17.0;
        double lat = Math.toRadians((double) s[2]);
        double decl = Math.toRadians(23.44) * Math.sin(2 * Math.PI * (c.get(Calendar.DAY_OF_YEAR) - 81) / 365.0);
        double dayLength = 24 / Math.PI * Math.acos(Math.max(-1, Math.min(1, -Math.tan(lat) * Math.tan(decl))));
        int windIndex = roll(s, key + 3) % WIND_DIR.length;

        Map<String, String> d = new HashMap<>();
        d.put("fxDate", String.format(Locale.US, "%04d-%02d-%02d", c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH)));
        d.put("sunrise", time(12 - dayLength / 2));
        d.put("sunset", time(12 + dayLength / 2));
        d.put("moonRise", time((c.get(Calendar.DAY_OF_MONTH) * 0.8 + 18) % 24));
        d.put("moonSet", time((c.get(Calendar.DAY_OF_MONTH) * 0.8 + 6) % 24));
        d.put("moonPhase", c.get(Calendar.DAY_OF_MONTH) < 15 ? "盈凸月" : "亏凸月");
        d.put("tempMax", String.valueOf(Math.round(mean + (rain ? 3 : 5))));
        d.put("tempMin", String.valueOf(Math.round(mean - (rain ? 3 : 5))));
        d.put("textDay", rain ? "小雨" : SKY[roll(s, key + 1) % SKY.length]);
        d.put("wind360Day", String.valueOf(windIndex * 45));
        d.put("windDirDay", WIND_DIR[windIndex]);
        d.put("windScaleDay", rain ? "3-4" : "1-3");
        d.put("windSpeedDay", String.valueOf(rain ? 20 : 8 + roll(s, key + 4) % 8));
        d.put("wind360Night", d.get("wind360Day"));
        d.put("windDirNight", d.get("windDirDay"));
        d.put("windScaleNight", "1-3");
        d.put("windSpeedNight", String.valueOf(6 + roll(s, key + 5) % 6));
        d.put("humidity", String.valueOf(Math.min(100, (int) s[5] + (rain ? 15 : 0))));
        d.put("precip", rain ? String.valueOf(1 + roll(s, key + 6) % 12) : "0.0");
        d.put("pressure", String.valueOf(1013 - (rain ? 9 : 0) - (int) Math.round((meanTemp(s, c) - (double) s[3]) / 2)));
        d.put("vis", String.valueOf(rain ? 8 : 25));
        d.put("cloud", String.valueOf(rain ? 90 : roll(s, key + 1) % SKY.length * 20));
        d.put("uvIndex", String.valueOf(Math.max(1, (int) Math.round(dayLength / 2 - (rain ? 4 : 0)))));
        return new WeatherDailyBean.DailyBean(d);
    }

    private static WeatherHourlyBean.HourlyBean hour(Object[] s, Calendar c) {
        int key = dayKey(c);
        boolean rain = rainy(s, key) && roll(s, key * 24 + c.get(Calendar.HOUR_OF_DAY)) < 60;
        double mean = meanTemp(s, c) + (roll(s, key + 7) - 50) / 17.0;
        double temp = mean + (rain ? 3 : 5) * Math.sin(2 * Math.PI * (c.get(Calendar.HOUR_OF_DAY) - 9) / 24.0);
        int windIndex = roll(s, key + 3) % WIND_DIR.length;

        Map<String, String> h = new HashMap<>();
        // The offset is fixed at +08:00 for every station, London and Sydney included, whereas the
        // service gives each forecast time in the location's own zone.
        h.put("fxTime", String.format(Locale.US, "%04d-%02d-%02dT%02d:00+08:00", c.get(Calendar.YEAR),
                c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH), c.get(Calendar.HOUR_OF_DAY)));
        h.put("text", rain ? "小雨" : SKY[roll(s, key + 1) % SKY.length]);
        h.put("temp", String.valueOf(Math.round(temp)));
        h.put("pop", String.valueOf(rain ? 70 : roll(s, key + 2) % 20));
        h.put("humidity", String.valueOf(Math.min(100, (int) s[5] + (rain ? 15 : 0))));
        h.put("precip", rain ? "0.6" : "0.0");
        h.put("pressure", String.valueOf(1013 - (rain ? 9 : 0)));
        h.put("cloud", String.valueOf(rain ? 90 : 30));
        h.put("wind360", String.valueOf(windIndex * 45));
        h.put("windDir", WIND_DIR[windIndex]);
        h.put("windScale", rain ? "3-4" : "1-3");
        h.put("windSpeed", String.valueOf(rain ? 20 : 10));
        return new WeatherHourlyBean.HourlyBean(h);
    }
}
