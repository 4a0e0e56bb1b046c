/*
 * Holds a device's configurable settings as a serializable bean. These cover start and stop
 * prompts, sleep and do-not-disturb windows, sedentary and drinking-water reminders, heart-rate
 * thresholds, four alarm slots, notification filtering and display toggles. Switches are ints,
 * except the weather, notice and hourly-measuring switches, which are booleans. Time windows are
 * split into separate hour and minute ints, and every setter stores its value with no checks.
 * Alarm, contact and notification-app lists stay as raw JSON strings; only the notification list
 * is parsed here, by getNoticeList, which isSupportNotice builds on. Some getters replace a zero
 * or empty value with a default and write it back, so reading can change state.
 */
package com.zenveria.common.storage.model;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * No field is transient, so Java serialization carries every instance field, including the raw
 * JSON strings.
 */
public class DeviceSettingModel implements Serializable {
    /**
     * Fields with no initializer start at 0, false or null. Several getters further down treat 0
     * or an empty string as unset and swap in a default.
     */
    private int startPrompt;
    private int stopPrompt;
    /**
     * Stored exactly as given; nothing here checks its format or case.
     */
    private String mac;
    private int knobTwiddleUp;
    /**
     * Starts at 1 rather than the int default of 0, so a freshly constructed object reports 1
     * until the setter changes it.
     */
    private int notificationRemindControl = 1;
    /**
     * 从返回主界面 0 关闭 1 3分钟 2 5分钟 3 10分钟
     */
    private int backToHome;
    /**
     * 自动暂停/继续 0：关 1：开
     */
    private int autoPauseResume;
    /**
     * 关键暂停/继续 0：关 1：开
     */
    private int keyPauseResume;
    /**
     * Each time of day is two separate ints, and nothing checks that start comes before end or
     * that hours and minutes are in range. For example, a window running from 23:00 to 07:00 is
     * stored as start 23/0 and end 7/0, and any wrap past midnight is left to whoever reads it.
     */
    private int sleepModelStartHour;
    private int sleepModelStartMinute;
    private int sleepModelEndHour;
    private int sleepModelEndMinute;
    /**
     * 自动开启睡眠模式 0：关 1：开
     */
    private int autoOpenSleepMode;
    /**
     * 睡眠模式展示时间 0：23:00～07:00 1：00:00～06:00
     */
    private int sleepModeShowTime;
    /**
     * 睡眠监测 0：关 1：开
     */
    private int sleepTracking;
    /**
     * 充电提醒开关 0关闭 1打开
     */
    private int chargeRemind;

    /**
     * Free-form string with no validation; null until set.
     */
    private String language;
    /**
     * 定时测量开关
     */
    public boolean hourMeasuringControl;

    /**
     * 闹钟
     */
    private String clockJson;

    /**
     *是否开启天气
     */
    private boolean weatherControl;

    /**
     *来电联系人
     */
    private String contactJson;

    /**
     *消息提醒开关
     */
    private boolean noticeControl;

    /**
     * 消息应用列表
     */
    private String noticeJson;

    /*-------------------------------展锐芯片扩展---------------------------*/
    /**
     * 运动时勿扰1：开启
     */
    private int SportNotDisturbControl;
    /**
     * Plain int flag with no default substitution, so an untouched object reports 0.
     */
    private int is12H;
    /**
     * 抬腕亮屏 0：关 1：开
     */
    private int lightScreenControl;

    /**
     * 久坐提醒开关 0：关 1：开
     */
    private int sedentarinessWarnControl;

    /**
     * 久坐提醒开始小时
     */
    private int sedentarinessWarnStartHour;

    /**
     * 久坐提醒开始分钟
     */
    private int sedentarinessWarnStartMinute;

    /**
     * 久坐提醒结束小时
     */
    private int sedentarinessWarnEndHour;

    /**
     * 久坐提醒结束分钟
     */
    private int sedentarinessWarnEndMinute;

    /**
     * 久坐提醒间隔时间-单位分钟
     */
    private int sedentarinessWarnInterval;

    /**
     * 勿扰模式开关 0：关 1：开
     */
    private int disturbanceModelOpen;

    /**
     * 勿扰模式开关 0：关 1：开
     */
    private int disturbanceModelControl;

    /**
     * 勿扰模式开始小时
     */
    private int disturbanceModelStartHour;

    /**
     * 勿扰模式开始分钟
     */
    private int disturbanceModelStartMinute;

    /**
     * 勿扰模式结束小时
     */
    private int disturbanceModelEndHour;

    /**
     * 勿扰模式结束分钟
     */
    private int disturbanceModelEndMinute;

    /**
     *有氧适能提醒开关(默认关) 0：关 1：开
     */
    private int aerobicFitnessNotificationControl;

    /**
     *有氧适能提醒阈值
     */
    private int aerobicFitnessNotificationVal;

    /**
     *静息心率提醒开关(默认关) 0：关 1：开
     */
    private int restingHrNotificationControl;

    /**
     *静息心率提醒最小阈值
     */
    private int restingHrNotificationMinVal;

    /**
     *静息心率提醒最大阈值
     */
    private int restingHrNotificationMaxVal;

    /**
     *睡眠心率提醒开关(默认关) 0：关 1：开
     */
    private int sleepHrNotificationControl;

    /**
     *睡眠心率提醒最小阈值
     */
    private int sleepHrNotificationMinVal;

    /**
     *睡眠心率提醒最大阈值
     */
    private int sleepHrNotificationMaxVal;

    /**
     * 红点显示设置：默认为1 显示
     */
    private int redPointShowControl = 1;

    /**
     * The field starts at 1, unlike most int switches here, which start at 0.
     */
    public int getRedPointShowControl() {
        return redPointShowControl;
    }

    public int getNotificationRemindControl() {
        return notificationRemindControl;
    }

    public void setNotificationRemindControl(int notificationRemindControl) {
        this.notificationRemindControl = notificationRemindControl;
    }

    /**
     * Reads a field that is declared just below; Java allows a member to be used before its
     * declaration. It returns 0 until setHideNotificationContentControl is called.
     */
    public int getHideNotificationContentControl() {
        return hideNotificationContentControl;
    }

    /**
     * 通知是否显示消息内容:默认为0的时候不隐藏1：隐藏
     */
    private int hideNotificationContentControl;

    /**
     * disturbanceModelOpen and disturbanceModelControl are separate fields with separate
     * accessors, so setting one leaves the other unchanged.
     */
    public int getDisturbanceModelOpen() {
        return disturbanceModelOpen;
    }

    public void setDisturbanceModelOpen(int disturbanceModelOpen) {
        this.disturbanceModelOpen = disturbanceModelOpen;
    }

    /**
     * The field name starts with a capital letter, so the setter assigns it without this. because
     * the parameter name differs in case.
     */
    public int getSportNotDisturbControl() {
        return SportNotDisturbControl;
    }

    public void setSportNotDisturbControl(int sportNotDisturbControl) {
        SportNotDisturbControl = sportNotDisturbControl;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public int getKnobTwiddleUp() {
        return knobTwiddleUp;
    }

    public void setKnobTwiddleUp(int knobTwiddleUp) {
        this.knobTwiddleUp = knobTwiddleUp;
    }

    public int getBackToHome() {
        return backToHome;
    }

    public void setBackToHome(int backToHome) {
        this.backToHome = backToHome;
    }

    public int getAutoPauseResume() {
        return autoPauseResume;
    }

    public void setAutoPauseResume(int autoPauseResume) {
        this.autoPauseResume = autoPauseResume;
    }

    public int getStartPrompt() {
        return startPrompt;
    }

    public void setStartPrompt(int startPrompt) {
        this.startPrompt = startPrompt;
    }

    public int getStopPrompt() {
        return stopPrompt;
    }

    public void setStopPrompt(int stopPrompt) {
        this.stopPrompt = stopPrompt;
    }

    public int getKeyPauseResume() {
        return keyPauseResume;
    }

    public void setKeyPauseResume(int keyPauseResume) {
        this.keyPauseResume = keyPauseResume;
    }

    public int getSleepModelStartHour() {
        return sleepModelStartHour;
    }

    public void setSleepModelStartHour(int sleepModelStartHour) {
        this.sleepModelStartHour = sleepModelStartHour;
    }

    public int getSleepModelStartMinute() {
        return sleepModelStartMinute;
    }

    public void setSleepModelStartMinute(int sleepModelStartMinute) {
        this.sleepModelStartMinute = sleepModelStartMinute;
    }

    public int getSleepModelEndHour() {
        return sleepModelEndHour;
    }

    public void setSleepModelEndHour(int sleepModelEndHour) {
        this.sleepModelEndHour = sleepModelEndHour;
    }

    public int getSleepModelEndMinute() {
        return sleepModelEndMinute;
    }

    public void setSleepModelEndMinute(int sleepModelEndMinute) {
        this.sleepModelEndMinute = sleepModelEndMinute;
    }

    public int getAutoOpenSleepMode() {
        return autoOpenSleepMode;
    }

    public void setAutoOpenSleepMode(int autoOpenSleepMode) {
        this.autoOpenSleepMode = autoOpenSleepMode;
    }

    public int getSleepModeShowTime() {
        return sleepModeShowTime;
    }

    public void setSleepModeShowTime(int sleepModeShowTime) {
        this.sleepModeShowTime = sleepModeShowTime;
    }

    public int getSleepTracking() {
        return sleepTracking;
    }

    public void setSleepTracking(int sleepTracking) {
        this.sleepTracking = sleepTracking;
    }

    public int getChargeRemind() {
        return chargeRemind;
    }

    public void setChargeRemind(int chargeRemind) {
        this.chargeRemind = chargeRemind;
    }

    /**
     * 勿扰模式开关 0：关 1：开
     */
    public int getDisturbanceModelControl() {
        return disturbanceModelControl;
    }

    public void setDisturbanceModelControl(int disturbanceModelControl) {
        this.disturbanceModelControl = disturbanceModelControl;
    }

    /**
     * 勿扰模式开始小时
     */
    public int getDisturbanceModelStartHour() {
        return disturbanceModelStartHour;
    }

    public void setDisturbanceModelStartHour(int disturbanceModelStartHour) {
        this.disturbanceModelStartHour = disturbanceModelStartHour;
    }

    /**
     * 勿扰模式开始分钟
     */
    public int getDisturbanceModelStartMinute() {
        return disturbanceModelStartMinute;
    }

    public void setDisturbanceModelStartMinute(int disturbanceModelStartMinute) {
        this.disturbanceModelStartMinute = disturbanceModelStartMinute;
    }

    /**
     * 勿扰模式结束小时
     */
    public int getDisturbanceModelEndHour() {
        return disturbanceModelEndHour;
    }

    public void setDisturbanceModelEndHour(int disturbanceModelEndHour) {
        this.disturbanceModelEndHour = disturbanceModelEndHour;
    }

    /**
     * 勿扰模式结束分钟
     */
    public int getDisturbanceModelEndMinute() {
        return disturbanceModelEndMinute;
    }

    public void setDisturbanceModelEndMinute(int disturbanceModelEndMinute) {
        this.disturbanceModelEndMinute = disturbanceModelEndMinute;
    }

    /**
     * 有氧适能阈值
     */
    public int getAerobicFitnessNotificationVal() {
        return aerobicFitnessNotificationVal;
    }

    public void setAerobicFitnessNotificationVal(int aerobicFitnessNotificationVal) {
        this.aerobicFitnessNotificationVal = aerobicFitnessNotificationVal;
    }

    /**
     * 静息心率最小阈值
     */
    public int getRestingHrNotificationMinVal() {
        return restingHrNotificationMinVal;
    }

    public void setRestingHrNotificationMinVal(int restingHrNotificationMinVal) {
        this.restingHrNotificationMinVal = restingHrNotificationMinVal;
    }

    /**
     * 静息心率最大阈值
     */
    public int getRestingHrNotificationMaxVal() {
        return restingHrNotificationMaxVal;
    }

    public void setRestingHrNotificationMaxVal(int restingHrNotificationMaxVal) {
        this.restingHrNotificationMaxVal = restingHrNotificationMaxVal;
    }

    /**
     * 睡眠心率最小阈值
     */
    public int getSleepHrNotificationMinVal() {
        return sleepHrNotificationMinVal;
    }

    public void setSleepHrNotificationMinVal(int sleepHrNotificationMinVal) {
        this.sleepHrNotificationMinVal = sleepHrNotificationMinVal;
    }

    /**
     * 睡眠心率最大阈值
     */
    public int getSleepHrNotificationMaxVal() {
        return sleepHrNotificationMaxVal;
    }

    public void setSleepHrNotificationMaxVal(int sleepHrNotificationMaxVal) {
        this.sleepHrNotificationMaxVal = sleepHrNotificationMaxVal;
    }

    /**
     * 有氧适能提醒开关
     */
    public int getAerobicFitnessNotificationControl() {
        return aerobicFitnessNotificationControl;
    }

    public void setAerobicFitnessNotificationControl(int aerobicFitnessNotificationControl) {
        this.aerobicFitnessNotificationControl = aerobicFitnessNotificationControl;
    }

    /**
     * 静息心率提醒开关
     */
    public int getRestingHrNotificationControl() {
        return restingHrNotificationControl;
    }

    public void setRestingHrNotificationControl(int restingHrNotificationControl) {
        this.restingHrNotificationControl = restingHrNotificationControl;
    }

    /**
     * 睡眠心率提醒开关
     */
    public int getSleepHrNotificationControl() {
        return sleepHrNotificationControl;
    }

    public void setSleepHrNotificationControl(int sleepHrNotificationControl) {
        this.sleepHrNotificationControl = sleepHrNotificationControl;
    }

    public void setRedPointShowControl(int redPointShowControl) {
        this.redPointShowControl = redPointShowControl;
    }

    public void setHideNotificationContentControl(int val) {
        this.hideNotificationContentControl = val;
    }

    /**
     * No normalization is done, so two MAC strings that differ only in case or separators stay
     * distinct.
     */
    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public int getLightScreenControl() {
        return lightScreenControl;
    }

    public void setLightScreenControl(int lightScreenControl) {
        this.lightScreenControl = lightScreenControl;
    }

    /**
     * The sedentary window uses the same split hour/minute layout as the sleep window.
     * sedentarinessWarnInterval gets no default substitution, unlike lookInterval below, which its
     * getter turns from 0 into 120.
     */
    public int getSedentarinessWarnControl() {
        return sedentarinessWarnControl;
    }

    public void setSedentarinessWarnControl(int sedentarinessWarnControl) {
        this.sedentarinessWarnControl = sedentarinessWarnControl;
    }

    public int getSedentarinessWarnStartHour() {
        return sedentarinessWarnStartHour;
    }

    public void setSedentarinessWarnStartHour(int sedentarinessWarnStartHour) {
        this.sedentarinessWarnStartHour = sedentarinessWarnStartHour;
    }

    public int getSedentarinessWarnStartMinute() {
        return sedentarinessWarnStartMinute;
    }

    public void setSedentarinessWarnStartMinute(int sedentarinessWarnStartMinute) {
        this.sedentarinessWarnStartMinute = sedentarinessWarnStartMinute;
    }

    public int getSedentarinessWarnEndHour() {
        return sedentarinessWarnEndHour;
    }

    public void setSedentarinessWarnEndHour(int sedentarinessWarnEndHour) {
        this.sedentarinessWarnEndHour = sedentarinessWarnEndHour;
    }

    public int getSedentarinessWarnEndMinute() {
        return sedentarinessWarnEndMinute;
    }

    public void setSedentarinessWarnEndMinute(int sedentarinessWarnEndMinute) {
        this.sedentarinessWarnEndMinute = sedentarinessWarnEndMinute;
    }

    public int getSedentarinessWarnInterval() {
        return sedentarinessWarnInterval;
    }

    public void setSedentarinessWarnInterval(int sedentarinessWarnInterval) {
        this.sedentarinessWarnInterval = sedentarinessWarnInterval;
    }

    /**
     * Returned as stored; unlike noticeJson, no method here parses this string.
     */
    public String getClockJson() {
        return clockJson;
    }

    public void setClockJson(String clockJson) {
        this.clockJson = clockJson;
    }

    public boolean isWeatherControl() {
        return weatherControl;
    }

    public void setWeatherControl(boolean weatherControl) {
        this.weatherControl = weatherControl;
    }

    /**
     * Raw JSON string that nothing in this class parses.
     */
    public String getContactJson() {
        return contactJson;
    }

    public void setContactJson(String contactJson) {
        this.contactJson = contactJson;
    }

    public boolean isNoticeControl() {
        return noticeControl;
    }

    public void setNoticeControl(boolean noticeControl) {
        this.noticeControl = noticeControl;
    }

    public String getNoticeJson() {
        return noticeJson;
    }

    public void setNoticeJson(String noticeJson) {
        this.noticeJson = noticeJson;
    }

    /**
     * Parses noticeJson again on every call and returns a new list, so changing the returned list
     * does not touch noticeJson. To keep an edit, the caller has to serialize the list and pass it
     * to setNoticeJson.
     */
    public List<AppMessageModel> getNoticeList() {
        List<AppMessageModel> list = null;
        try {
            // The anonymous TypeToken subclass captures the full generic type
            // ArrayList<AppMessageModel>, so Gson builds AppMessageModel elements instead of
            // generic maps. Any parse exception is swallowed and leaves list null.
            list = new Gson().fromJson(getNoticeJson(), new TypeToken<ArrayList<AppMessageModel>>() {
            }.getType());
        } catch (Exception ignored) {
        }
        // Gson gives null for null input, and a parse failure also leaves null, so both cases turn
        // into an empty list and callers never get null.
        return null == list ? new ArrayList<>() : list;
    }

    /**
     * Tells whether notifications from one app package are enabled, using both the master notice
     * switch and that app's entry in the parsed list.
     */
    public boolean isSupportNotice(String name){
        // The master switch is checked first, so when it is off the JSON is not parsed and the
        // answer is false for every package.
        if (!isNoticeControl())return false;
        Iterator<AppMessageModel> iterator = getNoticeList().iterator();
        while (iterator.hasNext()){
            AppMessageModel model = iterator.next();
            // The first entry whose package name equals name decides the result, so a later
            // duplicate entry for the same package is never consulted. The comparison is
            // case-sensitive String.equals.
            if (model.getPackageName().equals(name)){
                return model.isOpen();
            }
        }
        // Reached when no entry matches, including when noticeJson is null, empty or unparsable,
        // since getNoticeList then returns an empty list.
        return false;
    }
    public int getIs12H() {
        return is12H;
    }

    public void setIs12H(int is12H) {
        this.is12H = is12H;
    }

    /**
     * The drinking-water accessors come before their field declarations further down. The interval
     * is returned as stored, and 0 is not replaced by a default.
     */
    public int getDrinkWaterControl() {
        return drinkWaterControl;
    }

    public void setDrinkWaterControl(int drinkWaterControl) {
        this.drinkWaterControl = drinkWaterControl;
    }

    public int getDrinkWaterStartHour() {
        return drinkWaterStartHour;
    }

    public void setDrinkWaterStartHour(int drinkWaterStartHour) {
        this.drinkWaterStartHour = drinkWaterStartHour;
    }

    public int getDrinkWaterStartMinute() {
        return drinkWaterStartMinute;
    }

    public void setDrinkWaterStartMinute(int drinkWaterStartMinute) {
        this.drinkWaterStartMinute = drinkWaterStartMinute;
    }

    public int getDrinkWaterEndHour() {
        return drinkWaterEndHour;
    }

    public void setDrinkWaterEndHour(int drinkWaterEndHour) {
        this.drinkWaterEndHour = drinkWaterEndHour;
    }

    public int getDrinkWaterEndMinute() {
        return drinkWaterEndMinute;
    }

    public void setDrinkWaterEndMinute(int drinkWaterEndMinute) {
        this.drinkWaterEndMinute = drinkWaterEndMinute;
    }

    public int getDrinkWaterInterval() {
        return drinkWaterInterval;
    }

    public void setDrinkWaterInterval(int drinkWaterInterval) {
        this.drinkWaterInterval = drinkWaterInterval;
    }

    /**
     * 喝水提醒开关
     */
    private int drinkWaterControl;

    /***
     * 喝水提醒开始时间小时
     * */
    private int drinkWaterStartHour;

    /***
     * 喝水提醒开始时间分钟
     * */
    private int drinkWaterStartMinute;

    /***
     * 喝水提醒结束时间小时
     * */
    private int drinkWaterEndHour;

    /***
     * 喝水提醒结束时间分钟
     * */
    private int drinkWaterEndMinute;

    /**
     * 喝水提醒间隔，单位分钟
     * */
    private int drinkWaterInterval;

    /**
     *心率提醒开关
     */
    private int hrWarnControl;

    /**
     *心率提醒阈值
     */
    private int hrWarn;

    /**
     *运动闹钟
     */
    private int sportWarnControl;

    /**
     *运动闹钟
     */
    private long sportWarnTimestamp;

    /**
     *运动闹钟
     */
    private String sportRepeat;

    /**
     *进餐闹钟
     */
    private int eatWarnControl;

    /**
     *进餐闹钟
     */
    private long eatWarnTimestamp;

    /**
     *进餐闹钟
     */
    private String eatRepeat;

    /**
     *睡觉闹钟
     */
    private int bookWarnControl;

    /**
     *睡觉闹钟
     */
    private long bookWarnTimestamp;

    /**
     *睡觉闹钟
     */
    private String bookRepeat;

    /**
     *走路闹钟
     */
    private int walkWarnControl;

    /**
     *走路闹钟
     */
    private long walkWarnTimestamp;

    /**
     *走路闹钟
     */
    private String walkRepeat;

    /**
     *久坐提醒
     */
    private int lookWarnControl;

    /**
     *久坐提醒间隔，默认2小时120分钟
     */
    private int lookInterval;

    /**
     *睡眠范围切换控制，0:默认不切换 1:切换
     */
    private int sleepRangeSwitchControl;


    /**
     * This switch is independent of the threshold: getHrWarn can return its default even while
     * this switch is 0.
     */
    public int getHrWarnControl() {
        return hrWarnControl;
    }

    public void setHrWarnControl(int hrWarnControl) {
        this.hrWarnControl = hrWarnControl;
    }

    /**
     * When the field is 0, the getter writes 100 into it before returning, so a stored 0 cannot be
     * read back. For example, setHrWarn(0) followed by getHrWarn() returns 100, and the field now
     * holds 100.
     */
    public int getHrWarn() {
        if (hrWarn == 0){//默认100
            hrWarn = 100;
        }
        return hrWarn;
    }

    public void setHrWarn(int hrWarn) {
        this.hrWarn = hrWarn;
    }

    public int getSportWarnControl() {
        return sportWarnControl;
    }

    public void setSportWarnControl(int sportWarnControl) {
        this.sportWarnControl = sportWarnControl;
    }

    /**
     * Timestamps are stored as given longs; no unit conversion or range check happens here.
     */
    public long getSportWarnTimestamp() {
        return sportWarnTimestamp;
    }

    public void setSportWarnTimestamp(long sportWarnTimestamp) {
        this.sportWarnTimestamp = sportWarnTimestamp;
    }

    /**
     * If the field is null or empty, TextUtils.isEmpty is true and the string of eight '0'
     * characters is written back and returned. For example, setSportRepeat(null) followed by
     * getSportRepeat() yields that string, and the field keeps it afterwards.
     */
    public String getSportRepeat() {
        if (TextUtils.isEmpty(sportRepeat)){
            sportRepeat = "00000000";
        }
        return sportRepeat;
    }

    public void setSportRepeat(String sportRepeat) {
        this.sportRepeat = sportRepeat;
    }

    public int getEatWarnControl() {
        return eatWarnControl;
    }

    public void setEatWarnControl(int eatWarnControl) {
        this.eatWarnControl = eatWarnControl;
    }

    public long getEatWarnTimestamp() {
        return eatWarnTimestamp;
    }

    public void setEatWarnTimestamp(long eatWarnTimestamp) {
        this.eatWarnTimestamp = eatWarnTimestamp;
    }

    /**
     * Same write-back default as getSportRepeat: a null or empty value becomes eight '0'
     * characters.
     */
    public String getEatRepeat() {
        if (TextUtils.isEmpty(eatRepeat)){
            eatRepeat = "00000000";
        }
        return eatRepeat;
    }

    public void setEatRepeat(String eatRepeat) {
        this.eatRepeat = eatRepeat;
    }

    public int getBookWarnControl() {
        return bookWarnControl;
    }

    public void setBookWarnControl(int bookWarnControl) {
        this.bookWarnControl = bookWarnControl;
    }

    public long getBookWarnTimestamp() {
        return bookWarnTimestamp;
    }

    public void setBookWarnTimestamp(long bookWarnTimestamp) {
        this.bookWarnTimestamp = bookWarnTimestamp;
    }

    /**
     * Same null-or-empty write-back default as the other repeat getters.
     */
    public String getBookRepeat() {
        if (TextUtils.isEmpty(bookRepeat)){
            bookRepeat = "00000000";
        }
        return bookRepeat;
    }

    public void setBookRepeat(String bookRepeat) {
        this.bookRepeat = bookRepeat;
    }

    public int getWalkWarnControl() {
        return walkWarnControl;
    }

    public void setWalkWarnControl(int walkWarnControl) {
        this.walkWarnControl = walkWarnControl;
    }

    public long getWalkWarnTimestamp() {
        return walkWarnTimestamp;
    }

    public void setWalkWarnTimestamp(long walkWarnTimestamp) {
        this.walkWarnTimestamp = walkWarnTimestamp;
    }

    /**
     * Same null-or-empty write-back default as the other repeat getters.
     */
    public String getWalkRepeat() {
        if (TextUtils.isEmpty(walkRepeat)){
            walkRepeat = "00000000";
        }
        return walkRepeat;
    }

    public void setWalkRepeat(String walkRepeat) {
        this.walkRepeat = walkRepeat;
    }

    public int getLookWarnControl() {
        return lookWarnControl;
    }

    public void setLookWarnControl(int lookWarnControl) {
        this.lookWarnControl = lookWarnControl;
    }

    /**
     * A 0 here is replaced by 120 and stored, so setLookInterval(0) followed by getLookInterval()
     * gives 120. Any nonzero value, including a negative one, is returned unchanged.
     */
    public int getLookInterval() {
        if (lookInterval == 0){
            lookInterval = 120;
        }
        return lookInterval;
    }

    public void setLookInterval(int lookInterval) {
        this.lookInterval = lookInterval;
    }
    /**
     * Returned as stored, with no default substitution.
     */
    public int getSleepRangeSwitchControl() {
        return sleepRangeSwitchControl;
    }

    public void setSleepRangeSwitchControl(int sleepRangeSwitchControl) {
        this.sleepRangeSwitchControl = sleepRangeSwitchControl;
    }
    /**
     * The field is public, so code can write it directly without this setter; both paths read and
     * write the same field.
     */
    public boolean isHourMeasuringControl() {
        return hourMeasuringControl;
    }

    public void setHourMeasuringControl(boolean hourMeasuringControl) {
        this.hourMeasuringControl = hourMeasuringControl;
    }

    //手洗时间显示开关
    public int getHandWashTimeSwitch() {
        return handWashTimeSwitch;
    }

    public void setHandWashTimeSwitch(int handWashTimeSwitch) {
        this.handWashTimeSwitch = handWashTimeSwitch;
    }

    /**
     * Declared after its accessors; it starts at 0 and has no default substitution.
     */
    private int handWashTimeSwitch;
    //手洗时间
    public int getHandWashTime() {
        return handWashTime;
    }

    public void setHandWashTime(int handWashTime) {
        this.handWashTime = handWashTime;
    }

    /**
     * Stored and returned unchanged, with no unit conversion or bounds.
     */
    private int handWashTime;
}
