/*
 * A mutable, serializable aggregate that nests the friend info, location and health summary
 * records from FriendHomeBean and HealthUserCalculateDataBean. Each nested type is itself
 * Serializable, which serializing the whole object requires.
 */
package com.zenveria.common.network.entity.friend;

import java.io.Serializable;

/**
 * Everything shown for one friend (or the user): location, latest health summary and shared sections.
 */
public class FriendUserAllDataBean implements Serializable {
    /**
     * userId is a boxed Long that may be null, while FriendUserInfo.getUserId returns a primitive
     * long; check for null before comparing them, or unboxing throws NullPointerException.
     */
    private Long userId;
    /**
     * This dataFunctionIds is separate from the one inside friendUserBasicData, and nothing here
     * keeps the two equal.
     */
    private String dataFunctionIds;
    private FriendHomeBean.FriendUserInfo friendUserBasicData;
    private FriendHomeBean.FriendLocationBean locationVo;
    private com.zenveria.common.network.entity.health.HealthUserCalculateDataBean userRecentlyInfoVo;

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getDataFunctionIds() {
        return dataFunctionIds;
    }

    public void setDataFunctionIds(String dataFunctionIds) {
        this.dataFunctionIds = dataFunctionIds;
    }

    public FriendHomeBean.FriendUserInfo getFriendUserBasicData() {
        return friendUserBasicData;
    }

    public void setFriendUserBasicData(FriendHomeBean.FriendUserInfo friendUserBasicData) {
        this.friendUserBasicData = friendUserBasicData;
    }

    public FriendHomeBean.FriendLocationBean getLocationVo() {
        return locationVo;
    }

    public void setLocationVo(FriendHomeBean.FriendLocationBean locationVo) {
        this.locationVo = locationVo;
    }

    public com.zenveria.common.network.entity.health.HealthUserCalculateDataBean getUserRecentlyInfoVo() {
        return userRecentlyInfoVo;
    }

    public void setUserRecentlyInfoVo(com.zenveria.common.network.entity.health.HealthUserCalculateDataBean userRecentlyInfoVo) {
        this.userRecentlyInfoVo = userRecentlyInfoVo;
    }
}
