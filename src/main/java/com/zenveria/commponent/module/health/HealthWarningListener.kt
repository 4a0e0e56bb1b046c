/*
 * Checks health records synced since the previous check against the stored warning thresholds. It
 * posts one notification for the newest record that breaks them. checkLastWarningDataWarning
 * queries two record types for the time window and filters them. It then saves the new check time
 * for this user and hands the latest match to showWarning, which builds the text, creates the
 * channel and notifies.
 */
package com.zenveria.commponent.module.health

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.blankj.utilcode.util.Utils
import com.zenveria.common.log.LogUtils
import com.zenveria.common.storage.CacheManager
import com.zenveria.common.storage.HealthWarningDao
import com.zenveria.common.storage.UserDao
import com.zenveria.commponent.ServiceManager
import com.zenveria.commponent.module.data.HealthConfig
import com.zenveria.commponent.module.data.HealthData
import com.zenveria.health.R

/**
 * Checks the heart rate and blood pressure records synced since the last check against the
 * user's warning thresholds, and tells the user of the latest one outside them.
 */
object HealthWarningListener {
    private const val TAG = "HealthWarningListener"
    private const val CHANNEL = "health_warning"
    private const val LAST_CHECK_KEY = "_LAST_WARNING_CHECK_TIME"

    suspend fun checkLastWarningDataWarning() {
        val info = HealthWarningDao.getHealthWarningInfo() ?: return
        // With warnings switched off, the checkpoint stays put. Turning warnings on later
        // therefore checks everything since the old checkpoint.
        if (info.openState == 0) return
        val key = UserDao.getUid() + LAST_CHECK_KEY
        val now = System.currentTimeMillis()
        // Adding 1 ms keeps a record stamped exactly at the previous check from being counted
        // twice.
        val since = CacheManager.getLong(key) + 1
        val service = ServiceManager.getHealthDataService()
        // A bound of 0 or less is off. For example, with heartRateMax 120 and heartRateMin 0, a
        // value of 130 matches and 40 does not.
        val heart = service.queryData(HealthConfig.Builder(10001, since, now).build()).filterNotNull().filter {
            (info.heartRateMax > 0 && it.valueF > info.heartRateMax) || (info.heartRateMin > 0 && it.valueF < info.heartRateMin)
        }
        // Blood pressure has upper bounds only: systolic is checked on valueF and diastolic on the
        // dia value.
        val pressure = service.queryData(HealthConfig.Builder(10002, since, now).build()).filterNotNull().filter {
            (info.systolicMax > 0 && it.valueF > info.systolicMax) ||
                    (info.diastolicMax > 0 && it.getOtherValueDouble("dia") > info.diastolicMax)
        }
        // Saved before notifying, and even when nothing matched, so each record is checked at most
        // once.
        CacheManager.saveLong(key, now)
        val latest = (heart + pressure).maxByOrNull { it.time } ?: return
        showWarning(latest)
    }

    private fun showWarning(data: HealthData) {
        val context = Utils.getApp()
        val text = if (data.type == 10001) {
            context.getString(R.string.health_warning_heart, data.valueF.toInt())
        } else {
            context.getString(R.string.health_warning_pressure, data.valueF.toInt(), data.getOtherValueDouble("dia").toInt())
        }
        // Channels exist from API 26; creating the same id on every warning still leaves a single
        // channel.
        if (Build.VERSION.SDK_INT >= 26) {
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL, context.getString(R.string.health_warning_title), NotificationManager.IMPORTANCE_HIGH)
            )
        }
        val notification = NotificationCompat.Builder(context, CHANNEL)
            .setSmallIcon(android.R.drawable.stat_sys_warning)
            .setContentTitle(context.getString(R.string.health_warning_title))
            .setContentText(text)
            .setAutoCancel(true)
            .build()
        try {
            // The id is fixed, so a new warning replaces the previous notification.
            NotificationManagerCompat.from(context).notify(CHANNEL.hashCode(), notification)
        } catch (e: SecurityException) {
            LogUtils.e(TAG, "no notification permission: $text")
        }
    }
}
