/*
 * Picks a fixed icon code by substring tests on the lower-cased phrase. The first test that
 * matches wins, so the order of the checks decides mixed phrases. Anything unmatched, empty or
 * null gives UNKNOWN.
 */
package com.zenveria.common.utils;

import android.text.TextUtils;

/**
 * Maps a weather phrase (Chinese or English, as the weather service words it) to the watch's
 * weather icon code.
 */
public final class WeatherUtils {

    /**
     * Codes 0 to 12 are icon numbers, and 99 marks no match.
     */
    public static final int SUNNY = 0;
    public static final int CLOUDY = 1;
    public static final int OVERCAST = 2;
    public static final int SHOWER = 3;
    public static final int THUNDERSTORM = 4;
    public static final int LIGHT_RAIN = 5;
    public static final int MODERATE_RAIN = 6;
    public static final int HEAVY_RAIN = 7;
    public static final int SLEET = 8;
    public static final int SNOW = 9;
    public static final int FOG = 10;
    public static final int SAND = 11;
    public static final int WINDY = 12;
    public static final int UNKNOWN = 99;

    private WeatherUtils() {
    }

    public static int phraseStrToCode(String phrase) {
        if (TextUtils.isEmpty(phrase)) {
            return UNKNOWN;
        }
        // Lower-casing lets "Thunder" and "SNOW" match the lower-case English keys. Chinese is
        // unaffected.
        String p = phrase.toLowerCase();
        // Thunder is checked first, so "雷阵雨" and "thundershower" give THUNDERSTORM, not SHOWER.
        if (p.contains("雷") || p.contains("thunder")) {
            return THUNDERSTORM;
        }
        // Must come before the snow test, since "雨夹雪" contains "雪".
        if (p.contains("雨夹雪") || p.contains("冻雨") || p.contains("sleet")) {
            return SLEET;
        }
        if (p.contains("雪") || p.contains("snow")) {
            return SNOW;
        }
        if (p.contains("阵雨") || p.contains("shower")) {
            return SHOWER;
        }
        // "Thunderstorm" was caught above, so "storm" here catches phrases like "rainstorm". "暴雨"
        // gives HEAVY_RAIN before the general rain test.
        if (p.contains("暴雨") || p.contains("大雨") || p.contains("heavy rain") || p.contains("storm")) {
            return HEAVY_RAIN;
        }
        if (p.contains("中雨") || p.contains("moderate rain")) {
            return MODERATE_RAIN;
        }
        // Any rain phrase not caught above falls here, e.g. "小雨" or "drizzle" gives LIGHT_RAIN.
        if (p.contains("雨") || p.contains("rain") || p.contains("drizzle")) {
            return LIGHT_RAIN;
        }
        if (p.contains("雾") || p.contains("霾") || p.contains("fog") || p.contains("haze") || p.contains("mist")) {
            return FOG;
        }
        if (p.contains("沙") || p.contains("尘") || p.contains("sand") || p.contains("dust")) {
            return SAND;
        }
        if (p.contains("风") || p.contains("wind") || p.contains("gale")) {
            return WINDY;
        }
        // Overcast comes before cloud, so "阴" wins over a "云" in the same phrase.
        if (p.contains("阴") || p.contains("overcast")) {
            return OVERCAST;
        }
        // Cloud is tested before sunny, so "晴转多云" and "partly cloudy" give CLOUDY.
        if (p.contains("云") || p.contains("cloud")) {
            return CLOUDY;
        }
        if (p.contains("晴") || p.contains("sunny") || p.contains("clear")) {
            return SUNNY;
        }
        return UNKNOWN;
    }
}
