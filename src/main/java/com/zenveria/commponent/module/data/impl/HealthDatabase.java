package com.zenveria.commponent.module.data.impl;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The local health database: health records, workouts and queued events. A health record is
 * unique by user, type, time and source mac, so saving it again replaces it.
 */
public class HealthDatabase extends SQLiteOpenHelper {
    public static final String HEALTH = "health_data";
    public static final String SPORT = "sport_data";
    public static final String EVENT = "event_data";
    private static HealthDatabase sInstance;
    private final Context mContext;

    private HealthDatabase(Context context) {
        super(context, "health.db", null, 1);
        mContext = context;
    }

    /** One database per application; a new application (as in tests) opens its own. */
    public static synchronized HealthDatabase get(Context context) {
        Context app = context.getApplicationContext();
        if (sInstance == null || sInstance.mContext != app) sInstance = new HealthDatabase(app);
        return sInstance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + HEALTH + " (id INTEGER PRIMARY KEY AUTOINCREMENT, uid INTEGER NOT NULL,"
                + " type INTEGER NOT NULL, time INTEGER NOT NULL, mac TEXT NOT NULL DEFAULT '', value REAL,"
                + " other TEXT, upload INTEGER NOT NULL DEFAULT 0, UNIQUE(uid, type, time, mac))");
        db.execSQL("CREATE INDEX idx_health_type_time ON " + HEALTH + " (uid, type, time)");
        db.execSQL("CREATE TABLE " + SPORT + " (id INTEGER PRIMARY KEY AUTOINCREMENT, uid INTEGER NOT NULL,"
                + " sport_type INTEGER, start_time INTEGER, end_time INTEGER, mac TEXT NOT NULL DEFAULT '', data TEXT,"
                + " upload INTEGER NOT NULL DEFAULT 0, UNIQUE(uid, start_time, mac))");
        db.execSQL("CREATE TABLE " + EVENT + " (id INTEGER PRIMARY KEY AUTOINCREMENT, event TEXT, data TEXT, time INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
