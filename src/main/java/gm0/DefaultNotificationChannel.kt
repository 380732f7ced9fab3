/*
 * Fixed-id, high-importance notification channel with its own vibration pattern. The base class's
 * create() adds red lights and enables vibration.
 */
package gm0

import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import androidx.annotation.RequiresApi

@RequiresApi(Build.VERSION_CODES.O)
class DefaultNotificationChannel : BaseNotificationChannel() {

    override fun getChannelId(): String = CHANNEL_ID

    override fun createChannel(channelId: String) =
        NotificationChannel(channelId, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH).apply {
            // Values alternate off and on durations in milliseconds, starting with a 100 ms wait
            // before the first buzz.
            vibrationPattern = longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)
        }

    private companion object {
        const val CHANNEL_NAME = "ATD_CH_ID"
        /**
         * The id is the name with a prefix, so the id and the displayed name differ.
         */
        const val CHANNEL_ID = "1215_" + CHANNEL_NAME
    }
}
