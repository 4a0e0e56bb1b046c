/*
 * Holds the friend list and two nested records, all Serializable so the whole graph can be
 * serialized. FriendUserInfo has setters only for avatar, name and dataFunctionIds, so its id and
 * timestamps are set only through deserialization or reflection. FriendLocationBean has only
 * getters and builds an AMap LatLng from its coordinates on request.
 */
package com.zenveria.common.network.entity.friend;

import com.amap.api.maps.model.LatLng;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The friend home list: the user first, then the friends.
 */
public class FriendHomeBean implements Serializable {
    private List<FriendUserInfo> friendList = new ArrayList<>();

    /**
     * When the field is null, this returns a new empty list without storing it, so items added to
     * that list are lost. When the field is not null, the stored list itself is returned.
     */
    public List<FriendUserInfo> getFriendList() {
        return friendList == null ? new ArrayList<>() : friendList;
    }

    /**
     * One person of the list; timestamps in seconds, locationTimestamp null when never located.
     */
    public static class FriendUserInfo implements Serializable {
        private long userId;
        private String userAvatar;
        private String userName;
        /**
         * locationTimestamp is a boxed Long; assigning a null value to a long unboxes it and
         * throws NullPointerException.
         */
        private Long locationTimestamp;
        private String dataFunctionIds;
        private long addTimestamp;

        public long getUserId() {
            return userId;
        }

        public String getUserAvatar() {
            return userAvatar;
        }

        public void setUserAvatar(String userAvatar) {
            this.userAvatar = userAvatar;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public Long getLocationTimestamp() {
            return locationTimestamp;
        }

        public String getDataFunctionIds() {
            return dataFunctionIds;
        }

        public void setDataFunctionIds(String dataFunctionIds) {
            this.dataFunctionIds = dataFunctionIds;
        }

        public long getAddTimestamp() {
            return addTimestamp;
        }
    }

    /**
     * A last known position (WGS-84); locationTimestamp in seconds.
     */
    public static class FriendLocationBean implements Serializable {
        private double latitude;
        private double longitude;
        private long locationTimestamp;

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public long getLocationTimestamp() {
            return locationTimestamp;
        }

        public LatLng getLatLng() {
            // Builds a new LatLng on each call instead of storing one, so the serialized bean
            // holds only the two doubles.
            return new LatLng(latitude, longitude);
        }
    }
}
