/*
 * Fills PushNotification with a context and payload, using a builder bound to the channel that the
 * payload's sound selects.
 */
package app.notification

import android.content.Context
import androidx.core.app.NotificationCompat

class RemoteNotification(
    override val context: Context,
    override val remoteData: Map<String, String>
) : PushNotification {
    override val builder = NotificationCompat.Builder(context, channel.getChannelId())
}
