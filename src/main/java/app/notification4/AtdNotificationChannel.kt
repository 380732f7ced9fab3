/*
 * Declares the default channel that getChannel returns: high importance plus a custom vibration
 * pattern.
 */
package app.notification4

import android.app.NotificationChannel
import android.app.NotificationManager

class AtdNotificationChannel : NotificationChannelSpec() {

    override fun getChannelId() = "1215_ATD_CH_ID"

    override fun createChannel(channelId: String): NotificationChannel {
        return NotificationChannel(channelId, "ATD_CH_ID", NotificationManager.IMPORTANCE_HIGH).apply {
            // As NotificationChannel defines it, the array alternates wait and vibrate durations
            // in milliseconds.
            vibrationPattern = longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)
        }
    }
}
