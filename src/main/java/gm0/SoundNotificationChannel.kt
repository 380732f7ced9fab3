/*
 * High-importance notification channel that plays the given Sound's file as notification audio.
 * Each sound gets its own channel id, built from its backendId.
 */
package gm0

import android.app.NotificationChannel
import android.app.NotificationManager
import android.media.AudioAttributes
import android.os.Build
import androidx.annotation.RequiresApi
import de.lanvivex.notification.data.Sound

@RequiresApi(Build.VERSION_CODES.O)
class SoundNotificationChannel(
    private val sound: Sound
) : BaseNotificationChannel() {

    /**
     * Android fixes a channel's sound once the channel exists, so a separate id per sound lets a
     * different sound apply; e.g. backendId 7 gives "<CHANNEL_ID>.7".
     */
    override fun getChannelId(): String = "$CHANNEL_ID.${sound.backendId}"

    override fun createChannel(channelId: String) =
        NotificationChannel(channelId, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH).apply {
            // The qualified this is needed because inside apply, "sound" would resolve to
            // NotificationChannel's own sound property.
            setSound(
                this@SoundNotificationChannel.sound.fileUri(),
                AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION).build()
            )
        }

    private companion object {
        const val CHANNEL_NAME = "ATD_CH_ID"
        const val CHANNEL_ID = "1215_" + CHANNEL_NAME
    }
}
