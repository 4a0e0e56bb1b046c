package com.zenveria.common.storage;

import com.google.gson.reflect.TypeToken;
import com.zenveria.common.network.entity.device.DialModel;
import com.zenveria.common.utils.SystemUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Server answers kept by request path, so a screen can show the last answer before asking again.
 */
public class HttpCacheManager {
    private static final String FILE = "http_cache_db";

    public static void saveHttpCache(String key, String json) {
        StoreUtils.sp(FILE).edit().putString(key, json).apply();
    }

    public static String getHttpCache(String key) {
        return StoreUtils.sp(FILE).getString(key, null);
    }

    /** The dial list cached under the same path DeviceDialHelper saves it with. */
    public static List<DialModel> getDialShow(String bandVersionCode, String bleName) {
        String key = "auth/infoGround/getdialshow/" + SystemUtils.getLanguage().getLanguage() + "/" + bandVersionCode + "/" + bleName;
        String json = getHttpCache(key);
        if (json == null) return new ArrayList<>();
        try {
            List<DialModel> list = StoreUtils.GSON.fromJson(json, new TypeToken<ArrayList<DialModel>>() {
            }.getType());
            return list == null ? new ArrayList<>() : list;
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }
}
