/*
 * Builds notifications whose tap starts the named activity through an internal action, with every
 * payload entry copied as an extra. Its pending intent replaces the contract's default, so the
 * intent updates in place instead of being cancelled after one send.
 */
package app.notification4

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat

class DefaultNotificationBuilder(
    override val context: Context, override val remoteData: Map<String, String>
) : NotificationBuilderContract {

    /**
     * The builder and the registered channel both take their id from getChannel.
     */
    override val builder: NotificationCompat.Builder = NotificationCompat.Builder(context, getChannel().getChannelId())

    override fun createIntent(context: Context, screen: String): Intent {
        return Intent("de.lanvivex.notification.internal").apply {
            // screen must be a fully qualified class name, because Class.forName throws if the
            // class cannot be found.
            setClass(context, Class.forName(screen))
            addCategory(Intent.ACTION_MAIN)
            for (entry in remoteData) {
                putExtra(entry.key, entry.value)
            }
        }
    }

    override fun createPendingIntent(context: Context, screen: String): PendingIntent {
        val intent = createIntent(context, screen)

        // Extras are ignored when matching intents, so the request code is derived from the
        // payload to keep each notification's extras from replacing another's.
        return PendingIntent.getActivity(
            context,
            remoteData.hashCode(),
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }
}
