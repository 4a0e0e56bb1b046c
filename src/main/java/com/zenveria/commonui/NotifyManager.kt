/*
 * A lazily created singleton keeps the application context and the builder from
 * createForegroundNotification. Later updateText calls reuse that builder and repost under the
 * same id. updateText does nothing until createForegroundNotification has run, because both fields
 * start null.
 */
package com.zenveria.commonui

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import com.zenveria.health.R

/**
 * The device service's foreground notification: created once with the service, its text then
 * follows the watch connection state.
 */
class NotifyManager private constructor() {

    companion object {
        private const val CHANNEL_ID = "device_connect_state"
        private const val NOTIFY_ID = 1001
        /**
         * Kotlin's default lazy is synchronized, so concurrent first calls to getInstance get one
         * instance.
         */
        private val sInstance by lazy { NotifyManager() }

        fun getInstance(): NotifyManager = sInstance
    }

    private var context: Context? = null
    private var builder: NotificationCompat.Builder? = null

    fun createForegroundNotification(service: Service) {
        // The application context outlives the service and is what updateText uses to reach the
        // notification manager.
        context = service.applicationContext
        val manager = service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only from Android 8.0; the channel must exist before startForeground
        // posts to it, so it is created first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, service.getString(R.string.cu_notify_channel), NotificationManager.IMPORTANCE_LOW)
            )
        }
        // Null when the package has no launcher activity; the notification then has no tap action.
        val launch = service.packageManager.getLaunchIntentForPackage(service.packageName)
        // applicationInfo.icon is 0 when the app declares no icon, and a system Bluetooth icon is
        // used instead. setOnlyAlertOnce keeps the reposts from updateText from alerting again.
        val builder = NotificationCompat.Builder(service, CHANNEL_ID)
            .setSmallIcon(service.applicationInfo.icon.takeIf { it != 0 } ?: android.R.drawable.stat_sys_data_bluetooth)
            .setContentTitle(service.getString(R.string.app_name))
            .setOngoing(true)
            .setOnlyAlertOnce(true)
        if (launch != null) {
            builder.setContentIntent(PendingIntent.getActivity(service, 0, launch, PendingIntent.FLAG_IMMUTABLE))
        }
        this.builder = builder
        service.startForeground(NOTIFY_ID, builder.build())
    }

    fun updateText(text: String) {
        // Returns silently before createForegroundNotification has run. Only the content text
        // changes; title, icon and tap intent stay as built, and notify with the same id replaces
        // the shown notification.
        val builder = builder ?: return
        val context = context ?: return
        builder.setContentText(text)
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.notify(NOTIFY_ID, builder.build())
    }
}
