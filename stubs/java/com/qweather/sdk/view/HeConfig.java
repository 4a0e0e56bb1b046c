package com.qweather.sdk.view;

/**
 * Stand-in for the QWeather SDK's configuration (the SDK is not served): it keeps the account
 * the app registers; forecasts come from the stand-in's own table.
 */
public final class HeConfig {
    private static String publicId;
    private static String key;

    private HeConfig() {
    }

    public static void init(String id, String apiKey) {
        publicId = id;
        key = apiKey;
    }
}
