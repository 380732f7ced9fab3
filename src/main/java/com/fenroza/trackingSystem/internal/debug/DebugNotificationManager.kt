/*
 * Shows and removes an ongoing debug notification whose custom layout has two buttons, send screen
 * and stop debug. Each button fires a PendingIntent that starts DebugSessionService with its own
 * action string, which lets the service tell the two apart. Opening and closing both use
 * notification id 0, so closeDebugControl removes what openDebugControl posted.
 */
package com.fenroza.trackingSystem.internal.debug

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.fenroza.trackingSystem.R

internal class DebugNotificationManager {

    fun openDebugControl(ctx: Context) {
        val notificationLayout: RemoteViews = RemoteViews(ctx.packageName, R.layout.view_kmtx_sdk_debug)
        val sendScreenIntent = Intent(ctx, DebugSessionService::class.java).apply {
            action = SEND_SCREEN_ACTION
        }
        val stopDebugIntent = Intent(ctx, DebugSessionService::class.java).apply {
            action = STOP_DEBUG_ACTION
        }

        // Both PendingIntents share request code 0 but stay distinct, because their intents carry
        // different actions.
        val sendScreenPendingIntent = PendingIntent.getService(ctx, 0, sendScreenIntent, PendingIntent.FLAG_IMMUTABLE)
        val stopDebugPendingIntent = PendingIntent.getService(ctx, 0, stopDebugIntent, PendingIntent.FLAG_IMMUTABLE)

        notificationLayout.setOnClickPendingIntent(R.id.sendScreen, sendScreenPendingIntent)
        notificationLayout.setOnClickPendingIntent(R.id.stopDebug, stopDebugPendingIntent)

        // Channel id "0" matches the channel created below for Android O and later.
        val notification = NotificationCompat.Builder(ctx, "0").apply {
            setSmallIcon(android.R.drawable.ic_lock_power_off)
            setCustomContentView(notificationLayout)
            setCustomBigContentView(notificationLayout)
        }.build()

        // Notification channels exist only from Android O, so on older versions the notification
        // is posted without one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_LOW
            val notificationChannel = NotificationChannel("0", "Debug", importance)
            val notificationManager =
                ctx.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(notificationChannel)
        }
        // These flags keep the user from swiping or clearing the notification, so it stays until
        // it is cancelled by id.
        notification.flags = Notification.FLAG_NO_CLEAR or Notification.FLAG_ONGOING_EVENT
        NotificationManagerCompat.from(ctx).notify(0, notification)
    }

    fun closeDebugControl(ctx: Context) {
        val manager = NotificationManagerCompat.from(ctx)
        manager.cancel(0)
    }

    companion object {
        const val SEND_SCREEN_ACTION = "send_screen_action"
        const val STOP_DEBUG_ACTION = "stop_debug_action"
    }

}
