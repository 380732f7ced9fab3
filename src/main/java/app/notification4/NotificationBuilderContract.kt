/*
 * Shared building path: a suspend call registers the channel on API 26 and later and fills the
 * shared builder from the payload. It then attaches a pending intent from the implementer's
 * createIntent and downloads the image as the large icon before building. Every call mutates the
 * same builder instance, so settings from earlier calls stay on it. The image fetch suspends, so
 * these methods must be called from a coroutine.
 */
package app.notification4

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

interface NotificationBuilderContract : RemoteMessage2 {

    val context: Context
    val builder: NotificationCompat.Builder

    /**
     * Override this to use another channel; the builder property reads its channel id from here as
     * well.
     */
    fun getChannel(): NotificationChannelSpec = AtdNotificationChannel()

    fun registerChannel(context: Context) {
        // Channels exist only from API 26; creating one that already exists is allowed, so this
        // runs on every build.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = getChannel().buildChannel()

            (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(
                channel
            )
        }
    }

    fun createIntent(context: Context, screen: String): Intent

    /**
     * The offset keeps these request codes apart from DefaultNotificationBuilder's, which uses the
     * plain payload hash.
     */
    fun createPendingIntent(context: Context, screen: String): PendingIntent {
        val intent = createIntent(context, screen)
        // The request code follows the payload, so each notification keeps its own intent, and
        // FLAG_ONE_SHOT cancels the intent after its first send. FLAG_IMMUTABLE must be given
        // explicitly on API 31 and later.
        return PendingIntent.getActivity(
            context,
            9876654 + remoteData.hashCode(),
            intent,
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    suspend fun buildNotification(
        titleRes: Int,
        smallIcon: Int,
        colorRes: Int,
        screen: String,
    ): Notification {
        return prepareBigPictureBuilder(
            titleRes = titleRes, smallIcon = smallIcon, colorRes = colorRes, screen = screen
        ).build()
    }

    suspend fun buildBigPictureNotification(
        titleRes: Int,
        smallIcon: Int,
        colorRes: Int,
        screen: String,
    ): Notification {
        // setOnlyAlertOnce silences sound and vibration when a notification with the same id is
        // posted again.
        return prepareBigPictureBuilder(
            titleRes = titleRes, smallIcon = smallIcon, colorRes = colorRes, screen = screen
        ).setOnlyAlertOnce(true).build()
    }

    suspend fun prepareBigPictureBuilder(
        titleRes: Int, smallIcon: Int, colorRes: Int, screen: String,
    ): NotificationCompat.Builder {
        NotificationCompat.InboxStyle().setBigContentTitle(getTitle(context, titleRes))

        registerChannel(context)

        val bigTextStyle = NotificationCompat.BigTextStyle().bigText(getMessage())

        builder
            .setSmallIcon(smallIcon)
            .setContentTitle(getTitle(context, titleRes))
            .setContentText(getMessage())
            .setStyle(bigTextStyle)
            .setAutoCancel(true)
            .setLocalOnly(true)
            .setColor(ContextCompat.getColor(context, colorRes))
            .setVisibility(NotificationCompat.VISIBILITY_PRIVATE)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setContentIntent(createPendingIntent(context, screen)) // Adding PendingIntent to builder

        // This runs after all other settings; if the image is missing or fails to load, the null
        // bitmap leaves no large icon.
        val bitmap = fetchImage()
        builder.setLargeIcon(bitmap)
        return builder
    }
}
