/*
 * A mutable, serializable user record from a search, carrying a status code that tells whether the
 * user can be added.
 */
package com.zenveria.common.network.entity.friend;

import java.io.Serializable;

/**
 * A user as found by id or phone; status 0 = request sent, 1 = added, 2 = can be added.
 */
public class FamilyMemberModel implements Serializable {
    /**
     * No serialVersionUID is declared, so changing the fields changes the computed one and breaks
     * loading of older serialized copies.
     */
    private String userId;
    private String nickname;
    private String avatar;
    private String phone;
    private int status;
    /**
     * dataFunctionIds is kept as one String; this class neither splits nor validates it.
     */
    private String dataFunctionIds;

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

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getDataFunctionIds() {
        return dataFunctionIds;
    }

    public void setDataFunctionIds(String dataFunctionIds) {
        this.dataFunctionIds = dataFunctionIds;
    }
}
