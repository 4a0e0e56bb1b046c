/*
 * Holds fixed string names for analytics as compile-time constants, grouped by prefix: EVENT_ for
 * actions, PAGE_ for screens and UMENG_ for connect and pay outcomes. Each value is its constant's
 * name in lower case, so a name seen in a log maps straight back to its constant. PageEventManager
 * takes plain strings, and onPageStart/onPageEnd key their timing map by the page string. Two
 * pages sharing a value would therefore overwrite each other's start time, so values must stay
 * unique.
 */
package com.zenveria.commponent.module.bi;

/**
 * Names of the pages and events reported to analytics.
 */
public final class PageEventConstants {

    /**
     * Private because the class is only a holder for its static fields.
     */
    private PageEventConstants() {
    }

    /**
     * Within each prefix the constants are sorted alphabetically by name. Keeping that order when
     * adding one makes a duplicate value easy to spot.
     */
    public static final String EVENT_ADD_DEVICE = "event_add_device";
    public static final String EVENT_DEVICE_DIAL = "event_device_dial";
    public static final String EVENT_DIAL_BUSINESS = "event_dial_business";
    public static final String EVENT_DIAL_CARTOON = "event_dial_cartoon";
    public static final String EVENT_DIAL_COLOR = "event_dial_color";
    public static final String EVENT_DIAL_DATA = "event_dial_data";
    public static final String EVENT_DIAL_DETAIL = "event_dial_detail";
    /**
     * EVENT_DIAL_DETAIL_FREE and EVENT_DIAL_DETAIL_TOLL extend EVENT_DIAL_DETAIL's value with a
     * suffix. A log search on the shorter value also matches both of them.
     */
    public static final String EVENT_DIAL_DETAIL_FREE = "event_dial_detail_free";
    public static final String EVENT_DIAL_DETAIL_TOLL = "event_dial_detail_toll";
    public static final String EVENT_DIAL_FAIL = "event_dial_fail";
    public static final String EVENT_DIAL_NEW = "event_dial_new";
    public static final String EVENT_DIAL_PAY_SUCCESS = "event_dial_pay_success";
    public static final String EVENT_DIAL_RANK = "event_dial_rank";
    public static final String EVENT_DIAL_SIMPLE = "event_dial_simple";
    public static final String EVENT_DIAL_SUCCESS = "event_dial_success";
    /**
     * EVENT_EAR_*_GO mirrors EVENT_SPORT_*_GO for climb, ride, run and walk. Only the prefix
     * differs, and that prefix is what keeps the two sets distinct.
     */
    public static final String EVENT_EAR_CLIMB_GO = "event_ear_climb_go";
    public static final String EVENT_EAR_HOME_ADD_DEVICE = "event_ear_home_add_device";
    public static final String EVENT_EAR_PAIR_DIALOG = "event_ear_pair_dialog";
    public static final String EVENT_EAR_PAIR_FAIL_DIALOG = "event_ear_pair_fail_dialog";
    public static final String EVENT_EAR_PAIR_SUCCESS_DIALOG = "event_ear_pair_success_dialog";
    public static final String EVENT_EAR_RIDE_GO = "event_ear_ride_go";
    public static final String EVENT_EAR_RUN_GO = "event_ear_run_go";
    public static final String EVENT_EAR_WALK_GO = "event_ear_walk_go";
    public static final String EVENT_HEALTH_WARNING = "event_health_warning";
    /**
     * Banner events have their own value for the first two positions and one shared value for any
     * other position.
     */
    public static final String EVENT_HOME_BANNER_1 = "event_home_banner_1";
    public static final String EVENT_HOME_BANNER_2 = "event_home_banner_2";
    public static final String EVENT_HOME_BANNER_OTHER = "event_home_banner_other";
    /**
     * EVENT_HOME_* gives one event name per home item, running alphabetically from blood to
     * weight.
     */
    public static final String EVENT_HOME_BLOOD = "event_home_blood";
    public static final String EVENT_HOME_BLOOD_SUGAR = "event_home_blood_sugar";
    public static final String EVENT_HOME_HEART = "event_home_heart";
    public static final String EVENT_HOME_IMMUNITY = "event_home_immunity";
    public static final String EVENT_HOME_METRE = "event_home_metre";
    public static final String EVENT_HOME_OXYGEN = "event_home_oxygen";
    public static final String EVENT_HOME_PRESSURE = "event_home_pressure";
    public static final String EVENT_HOME_RESPIRATORY_RATE = "event_home_respiratory_rate";
    public static final String EVENT_HOME_SLEEP = "event_home_sleep";
    public static final String EVENT_HOME_SPORT = "event_home_sport";
    public static final String EVENT_HOME_STEP = "event_home_step";
    public static final String EVENT_HOME_TEMPERATURE = "event_home_temperature";
    public static final String EVENT_HOME_WEIGHT = "event_home_weight";
    public static final String EVENT_MEMBER_MANAGEMENT = "event_member_management";
    public static final String EVENT_MY_AND_TA_INVITE = "event_my_and_ta_invite";
    public static final String EVENT_SCAN_CODE_FOLLOW = "event_scan_code_follow";
    public static final String EVENT_SELECT_DEVICE = "event_select_device";
    public static final String EVENT_SELECT_EAR = "event_select_ear";
    public static final String EVENT_SPORT_CLIMB_GO = "event_sport_climb_go";
    public static final String EVENT_SPORT_HISTORY = "event_sport_history";
    public static final String EVENT_SPORT_RIDE_GO = "event_sport_ride_go";
    public static final String EVENT_SPORT_RUN_GO = "event_sport_run_go";
    public static final String EVENT_SPORT_WALK_GO = "event_sport_walk_go";
    /**
     * Because these are static final Strings, Java inlines them into callers at compile time.
     * Changing a value therefore takes effect only after every module that uses it is rebuilt.
     */
    public static final String PAGE_ACCOUNT_FOLLOW = "page_account_follow";
    public static final String PAGE_DEVICE = "page_device";
    public static final String PAGE_DEVICE_CONTACT = "page_device_contact";
    public static final String PAGE_DEVICE_FIND_DEVICE = "page_device_find_device";
    public static final String PAGE_DEVICE_ID = "page_device_id";
    public static final String PAGE_DEVICE_NOTIFICATION = "page_device_notification";
    public static final String PAGE_EAR_HOME = "page_ear_home";
    public static final String PAGE_EAR_MINE = "page_ear_mine";
    public static final String PAGE_EAR_MINE_HELP = "page_ear_mine_help";
    public static final String PAGE_MINE_QUESTION = "page_mine_question";
    public static final String PAGE_MINE_SETTING = "page_mine_setting";
    public static final String PAGE_MY_AND_TA = "page_my_and_ta";
    public static final String PAGE_SELECT_DEVICE = "page_select_device";
    public static final String PAGE_SPLASH = "page_splash";
    /**
     * UMENG_ values come as success/failure pairs for connecting over BLE and for paying, plus one
     * value for the pay call itself.
     */
    public static final String UMENG_CALL_PAY = "umeng_call_pay";
    public static final String UMENG_CONNECT_BLE_FAILED = "umeng_connect_ble_failed";
    public static final String UMENG_CONNECT_BLE_SUCCESSFULLY = "umeng_connect_ble_successfully";
    public static final String UMENG_PAY_FAILED = "umeng_pay_failed";
    public static final String UMENG_PAY_SUCCESSFUL = "umeng_pay_successful";
}
