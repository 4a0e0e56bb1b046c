package com.zenveria.common;

/**
 * Values shared across modules at run time.
 */
public final class Constants {

    /** When the watch link entered high-speed mode; null while it is off. */
    public static Long mHighSpeedModeTimestamp = null;

    private Constants() {
    }
}
