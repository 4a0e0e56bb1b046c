package com.qweather.sdk.bean.base;

/**
 * Stand-in for the QWeather SDK's result code (the SDK is not served): OK when the stand-in found
 * the location in its table, NO_DATA otherwise.
 */
public enum Code {
    OK("200"),
    NO_DATA("204");

    private final String code;

    Code(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
