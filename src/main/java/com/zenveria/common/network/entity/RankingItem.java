/*
 * A mutable ranking row with plain getters and setters; nothing here compares or orders rows.
 */
package com.zenveria.common.network.entity;

/**
 * One row of the step ranking.
 */
public class RankingItem {
    /**
     * userId is a String here, unlike the int userId in BasicRequest.SaveStep, so compare it with
     * equals rather than as a number.
     */
    private String userId;
    private String nickname;
    private String avatar;
    private int step;
    /**
     * praiseNum and praised are set independently; when a praise is toggled, both must be updated
     * or the count and the flag disagree.
     */
    private int praiseNum;
    private boolean praised;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public int getPraiseNum() {
        return praiseNum;
    }

    public void setPraiseNum(int praiseNum) {
        this.praiseNum = praiseNum;
    }

    public boolean isPraised() {
        return praised;
    }

    public void setPraised(boolean praised) {
        this.praised = praised;
    }
}
