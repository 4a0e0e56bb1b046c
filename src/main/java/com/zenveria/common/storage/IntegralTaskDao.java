/*
 * Each uid has two keys. "<uid>_day" holds the local midnight last seen, and "<uid>_done" holds
 * finished task ids wrapped in commas, such as ",3,7,". isTaskDone first resets both keys when the
 * day has changed, and setTaskDone checks through isTaskDone, so the reset always comes before an
 * append.
 */
package com.zenveria.common.storage;

import android.content.SharedPreferences;

import java.util.Calendar;

/**
 * Which points tasks the signed-in user finished today, kept per uid under today's day stamp.
 */
public class IntegralTaskDao {
    private static final String FILE = "integral_task_db";

    private static SharedPreferences sp() {
        return StoreUtils.sp(FILE);
    }

    /** Starts a new day: yesterday's finished tasks are forgotten. */
    public static void initEventDayTask() {
        String uid = UserDao.getUid();
        Calendar day = Calendar.getInstance();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        long today = day.getTimeInMillis();
        // Any mismatch resets the list, including a day earlier than the stored one.
        if (sp().getLong(uid + "_day", 0L) != today) {
            sp().edit().putLong(uid + "_day", today).putString(uid + "_done", ",").apply();
        }
    }

    public static boolean isTaskDone(int taskId) {
        initEventDayTask();
        // Commas on both sides stop id 3 from matching inside ",13,".
        return sp().getString(UserDao.getUid() + "_done", ",").contains("," + taskId + ",");
    }

    public static void setTaskDone(int taskId) {
        if (isTaskDone(taskId)) return;
        String key = UserDao.getUid() + "_done";
        sp().edit().putString(key, sp().getString(key, ",") + taskId + ",").apply();
    }
}
