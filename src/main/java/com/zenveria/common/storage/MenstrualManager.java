/*
 * Keeps one JSON record per uid in "menstrual_db", keyed by UserDao.getUid. That is "" when no
 * user is stored, so signed-out reads and writes share one key. hasData is true only when a record
 * exists and parses.
 */
package com.zenveria.common.storage;

import com.zenveria.common.storage.model.MenstrualEntity;

/**
 * The signed-in user's cycle data, one record per uid.
 */
public class MenstrualManager {
    private static final String FILE = "menstrual_db";

    public static void save(MenstrualEntity entity) {
        StoreUtils.write(FILE, UserDao.getUid(), entity);
    }

    public static MenstrualEntity getData() {
        return StoreUtils.read(FILE, UserDao.getUid(), MenstrualEntity.class);
    }

    public static boolean hasData() {
        return getData() != null;
    }
}
