package com.zenveria.common.storage;

import android.text.TextUtils;

import com.zenveria.common.storage.model.UserModel;

/**
 * The signed-in user, kept as one JSON record. No stored user means signed out.
 */
public class UserDao {
    private static final String FILE = "user_db";
    private static final String KEY = "user";

    public static UserModel getUser() {
        return StoreUtils.read(FILE, KEY, UserModel.class);
    }

    /** Stores the user a sign-in returned, replacing any other. */
    public static void saveUser(UserModel user) {
        StoreUtils.writeNow(FILE, KEY, user);
    }

    public static void editUser(UserModel user) {
        if (user == null) return;
        StoreUtils.writeNow(FILE, KEY, user);
    }

    /** A profile fetch carries no token or bind; those stay from the stored sign-in. */
    public static void saveUserByInfo(UserModel info) {
        if (info == null) return;
        UserModel old = getUser();
        if (old != null) {
            if (TextUtils.isEmpty(info.getToken())) info.setToken(old.getToken());
            if (TextUtils.isEmpty(info.getBind())) info.setBind(old.getBind());
        }
        StoreUtils.writeNow(FILE, KEY, info);
    }

    /** Takes only the membership state from a payment result. */
    public static void saveUserByVip(UserModel model) {
        UserModel user = getUser();
        if (user == null || model == null) return;
        user.setVip(model.getVip());
        StoreUtils.writeNow(FILE, KEY, user);
    }

    public static void removeUser() {
        StoreUtils.writeNow(FILE, KEY, null);
    }

    public static boolean hasLogin() {
        UserModel user = getUser();
        return user != null && !TextUtils.isEmpty(user.getToken());
    }

    public static String getUid() {
        UserModel user = getUser();
        return user == null ? "" : String.valueOf(user.getUid());
    }

    public static String getToken() {
        UserModel user = getUser();
        return user == null ? "" : user.getToken();
    }

    public static float getWeight() {
        UserModel user = getUser();
        return user == null ? 0f : user.getWeight();
    }

    public static String getBind() {
        UserModel user = getUser();
        return user == null ? null : user.getBind();
    }

    public static boolean isVip() {
        UserModel user = getUser();
        return user != null && user.getVip() == 1;
    }
}
