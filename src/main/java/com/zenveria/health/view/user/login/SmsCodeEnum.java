/*
 * Maps each SMS code purpose to a type string read through getType, and password change and
 * password recovery both give "2".
 */
package com.zenveria.health.view.user.login;

public enum SmsCodeEnum {

    //修改密码
    UPDATE_PWD("2", "修改密码"),

    //绑定手机号
    BIND_PHONE("3", "绑定手机"),

    //找回密码
    TYPE_FORGET("2", "找回密码"),

    ;

    private final String type;
    private final String desc;

    SmsCodeEnum(String type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public String getType() {
        return type;
    }
}
