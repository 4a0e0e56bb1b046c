package com.zenveria.common.storage.model;

import com.google.gson.JsonObject;

import java.io.Serializable;

/**
 * The signed-in account as the server returns it. birthday is in seconds; unit 1 metric, 2 imperial;
 * temperatureUnit 0 Celsius, 1 Fahrenheit; info 3 means the profile is complete.
 */
public class UserModel implements Serializable {
    private long uid;
    private String avatar;
    private String nickname;
    private String phone;
    private String token;
    private String bind;
    private int info;
    private int areaId;
    private int gender;
    private long birthday;
    private int height;
    private float weight;
    private int unit = 1;
    private int temperatureUnit;
    private int goalNum = 8000;
    private int goalExerciseTime;
    private int goalExerciseCount;
    private int healthType;
    private int listType;
    private int vip;

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getBind() {
        return bind;
    }

    public void setBind(String bind) {
        this.bind = bind;
    }

    public int getInfo() {
        return info;
    }

    public void setInfo(int info) {
        this.info = info;
    }

    public int getAreaId() {
        return areaId;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public long getBirthday() {
        return birthday;
    }

    public void setBirthday(long birthday) {
        this.birthday = birthday;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public float getWeight() {
        return weight;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }

    public int getUnit() {
        return unit;
    }

    public void setUnit(int unit) {
        this.unit = unit;
    }

    public int getTemperatureUnit() {
        return temperatureUnit;
    }

    public void setTemperatureUnit(int temperatureUnit) {
        this.temperatureUnit = temperatureUnit;
    }

    public int getGoalNum() {
        return goalNum;
    }

    public void setGoalNum(int goalNum) {
        this.goalNum = goalNum;
    }

    public int getGoalExerciseTime() {
        return goalExerciseTime;
    }

    public void setGoalExerciseTime(int goalExerciseTime) {
        this.goalExerciseTime = goalExerciseTime;
    }

    public int getGoalExerciseCount() {
        return goalExerciseCount;
    }

    public void setGoalExerciseCount(int goalExerciseCount) {
        this.goalExerciseCount = goalExerciseCount;
    }

    public int getHealthType() {
        return healthType;
    }

    public void setHealthType(int healthType) {
        this.healthType = healthType;
    }

    public int getListType() {
        return listType;
    }

    public void setListType(int listType) {
        this.listType = listType;
    }

    public int getVip() {
        return vip;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    /**
     * The body of a profile update: the change type and the one field it changes, e.g. 9 gives
     * {"type":9,"unit":2}.
     */
    public String toChangeString(int type) {
        JsonObject json = new JsonObject();
        json.addProperty("type", type);
        switch (type) {
            case 2: json.addProperty("nickname", nickname); break;
            case 3: json.addProperty("avatar", avatar); break;
            case 4: json.addProperty("gender", gender); break;
            case 5: json.addProperty("birthday", birthday); break;
            case 6: json.addProperty("height", height); break;
            case 7: json.addProperty("weight", weight); break;
            case 8: json.addProperty("goalNum", goalNum); break;
            case 9: json.addProperty("unit", unit); break;
            case 10: json.addProperty("temperatureUnit", temperatureUnit); break;
            case 11: json.addProperty("healthType", healthType); break;
            case 12: json.addProperty("listType", listType); break;
            case 13: json.addProperty("goalExerciseTime", goalExerciseTime); break;
            case 14: json.addProperty("goalExerciseCount", goalExerciseCount); break;
            default: break;
        }
        return json.toString();
    }
}
