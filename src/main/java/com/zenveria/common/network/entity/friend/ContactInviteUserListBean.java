/*
 * A mutable contact row that pairs a phone number and local contact name with a matching account's
 * profile and a state code.
 */
package com.zenveria.common.network.entity.friend;

/**
 * A phone contact with the user it belongs to, if any; state 0 = no account, 1 = can add, 2 = already friends.
 */
public class ContactInviteUserListBean {
    private String phone;
    private String localUserName;
    private String nickName;
    private String avatar;
    /**
     * userId is a String, and like the other profile fields it stays null until set.
     */
    private String userId;
    /**
     * state is a plain int and its setter accepts any value, so a switch on it needs a default
     * branch for codes other than 0, 1 and 2.
     */
    private int state;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getLocalUserName() {
        return localUserName;
    }

    public void setLocalUserName(String localUserName) {
        this.localUserName = localUserName;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
