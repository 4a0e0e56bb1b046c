package com.zenveria.health.remote;

public class HeadPhoneConstants {
    /**
     * Device type codes: wristband 1, watch 2, headphone 3.
     */
    public static final int WRIST_BAND_DEV = 1;//手环
    public static final int WATCH_DEV = 2;//手表
    public static final int HEAD_PHONE_DEV = 3;//耳机

    public static final int NOISE_REDUCTION_MODE = 1;
    public static final int EQ_MODE = 2;
    public static final int FIND_HEADPHONE_MODE = 3;
    public static final int SLEEP_MODE = 4;
    public static final int IN_EAR_TEXT_MODE = 5;
    public static final int HEADPHONE_UPGRADE_MODE = 6;
    public static final int LANGUAGE_MODE = 7;


    /**
     * Gesture codes: left ear is 1 to 6 and right ear is 7 to 12, so the same gesture on the right
     * is the left code plus 6 (double click 2 becomes 8).
     */
    public static final int LEFT_EAR_SHORT_PRESS = 1;//左耳 短按
    public static final int LEFT_EAR_DOUBLE_CLICK = 2;//左耳 双击
    public static final int LEFT_EAR_THREE_CLICK = 3;//左耳 三击
    public static final int LEFT_EAR_FOUR_CLICK = 4;//左耳 四击
    public static final int LEFT_EAR_FIVES_CLICK = 5;//左耳 五击
    public static final int LEFT_EAR_LONG_PRESS = 6;//左耳 长按


    public static final int RIGHT_EAR_SHORT_PRESS = 7;//右耳 短按
    public static final int RIGHT_EAR_DOUBLE_CLICK = 8;//右耳 双击
    public static final int RIGHT_EAR_THREE_CLICK = 9;//右耳 三击
    public static final int RIGHT_EAR_FOUR_CLICK = 10;//右耳 四击
    public static final int RIGHT_EAR_FIVES_CLICK = 11;//右耳 五击
    public static final int RIGHT_EAR_LONG_PRESS = 12;//右耳 长按


    public static final int MIN_BATTERY_VAL = 10;//最小电量值
    public static final String HEAD_PHONE_EMPTY_STR = "";//耳机空字符串


    public static final String NOISE_REDUCTION_MODE_KEY = "noiseReductionModeKey";//降噪
    public static final String EQ_MODE_KEY = "eQModeKey";//EQ模式
    public static final String IN_EAR_MODE_KEY = "inEarModeKey";//自动佩戴
    public static final String SHOW_DOWN_TIME_SET_KEY = "showDownTimeSetKey";//自动关机

    /**
     * Dialog position codes run from 0 (bottom) to 2 (top).
     */
    public final static int HEAD_PHONE_DIALOG_LOCATION_BOTTOM = 0;//底部弹出
    public final static int HEAD_PHONE_DIALOG_LOCATION_MIDDLE = 1;//中间弹出
    public final static int HEAD_PHONE_DIALOG_LOCATION_TOP = 2;//顶部弹出

    /**
     * Mutable process-wide flag, false until some caller sets it.
     */
    public static boolean isVoiceBroadcast;//是否播放语音
}
