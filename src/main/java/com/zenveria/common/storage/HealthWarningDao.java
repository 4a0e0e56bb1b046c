package com.zenveria.common.storage;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zenveria.common.network.entity.healthwarning.HealthWarningInfo;

/**
 * The health warning service settings the server returned, one record per uid. openState 0 means
 * the user has not opened the service.
 */
public class HealthWarningDao {
    private static final String FILE = "health_warning_db";

    public static void saveHealthWarningInfo(Object info) {
        StoreUtils.write(FILE, UserDao.getUid(), info);
    }

    public static HealthWarningInfo getHealthWarningInfo() {
        return StoreUtils.read(FILE, UserDao.getUid(), HealthWarningInfo.class);
    }

    public static int openState() {
        JsonObject json = StoreUtils.read(FILE, UserDao.getUid(), JsonObject.class);
        if (json == null) return 0;
        JsonElement state = json.get("openState");
        try {
            return state == null || state.isJsonNull() ? 0 : state.getAsInt();
        } catch (Exception e) {
            return 0;
        }
    }
}
