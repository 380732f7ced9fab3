/*
 * Builds Android notifications from a string payload map. Implementers supply the context, the
 * builder and the map, and the default members derive the id, text, title, sound, channel and
 * image from the map. createNotification first registers the channel and then tries to load the
 * image. It picks a big-picture or big-text style, fills the shared builder and adds a tap intent
 * that replays the whole payload into SplashActivity.
 */
package app.notification

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import de.lanvivex.gmbh.ui.activity.SplashActivity
import de.lanvivex.notification.data.Sound
import app.resources6.ColorResources
import imageloader.ImageLoader
import gm0.BaseNotificationChannel
import gm0.DefaultNotificationChannel
import gm0.SoundNotificationChannel

interface PushNotification {

    val builder: NotificationCompat.Builder

    val context: Context

    val remoteData: Map<String, String>

    /**
     * A missing "image" key gives an empty string, and downloadImage still passes that string to
     * ImageLoader.
     */
    val image: String get() = remoteData["image"] ?: ""

    /**
     * This getter runs again on every read. A null from Sound.fromBackendId picks the default
     * channel; otherwise the channel is built around that sound.
     */
    val channel: BaseNotificationChannel
        get() {
            val sound = sound ?: return DefaultNotificationChannel()
            return SoundNotificationChannel(sound)
        }

    /**
     * The payload entries are added after the fixed extras. A payload key named "fcm_id" would
     * therefore replace the int id with its string value.
     */
    fun createContentIntent(): PendingIntent {
        val intent = Intent(Intent.ACTION_MAIN).apply {
            setClass(context, SplashActivity::class.java)
            putExtra("fcm_id", id)
            putExtra("push notification session", true)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)

            remoteData.forEach {
                putExtra(it.key, it.value)
            }
        }

        // Adding the payload's hashCode gives different payloads different request codes in most
        // cases, so their pending intents stay apart. The Int sum may wrap on overflow.
        // FLAG_ONE_SHOT lets a tap fire the intent only once.
        return PendingIntent.getActivity(
            context,
            REQUEST_CODE + remoteData.hashCode(),
            intent,
            FLAGS,
        )
    }

    fun createNotificationChannel() {
        // Channels exist only from API 26. Below that, and when the service is not a
        // NotificationManager, nothing is registered.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            val notificationChannel = channel.create()
            (context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager)
                ?.createNotificationChannel(notificationChannel)
        }
    }

    /**
     * A missing or non-numeric "id" becomes 0. For example, "42" gives 42 and "4a" gives 0.
     */
    val id: Int get() = remoteData["id"]?.toIntOrNull() ?: 0

    val message: String get() = remoteData["body"] ?: ""

    val title: String? get() = remoteData["title"]

    suspend fun loadLargeIcon(): Bitmap? = downloadImage(this)

    val sound: Sound? get() = Sound.fromBackendId(remoteData["sound"] ?: "")

    suspend fun createNotification(): Notification = buildNotification(this)

    companion object {

        private const val REQUEST_CODE = 9876654

        private const val FLAGS = PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE

        // The channel is registered before the build. This way the channel id that the builder got
        // at construction exists on API 26 and later.
        private suspend fun buildNotification(pushNotification: PushNotification): Notification {
            pushNotification.createNotificationChannel()

            // A missing image or a failed load leaves this null, so the message falls back to
            // BigTextStyle.
            val bigPictureStyle = pushNotification
                .loadLargeIcon()
                ?.let { bitmap ->
                    NotificationCompat.BigPictureStyle()
                        .setSummaryText(pushNotification.message)
                        .bigPicture(bitmap)
                }

            val result = bigPictureStyle ?: NotificationCompat.BigTextStyle()
                .bigText(pushNotification.message)

            // When the payload has no title, the app name is used.
            val title = pushNotification.title ?: pushNotification.context.resources.getString(
                R.string.app_name
            )

            with(pushNotification.builder) {
                setSmallIcon(R.drawable.ic_stat_onesignal_default)

                setContentTitle(title)
                setContentText(pushNotification.message)

                setStyle(result)
                setAutoCancel(true)
                setLocalOnly(true)

                setColor(ContextCompat.getColor(pushNotification.context, ColorResources.main_color_primary))

                setVisibility(Notification.VISIBILITY_PUBLIC)

                setPriority(NotificationCompat.PRIORITY_MAX)

                setContentIntent(pushNotification.createContentIntent())

                // From API 26 on, the channel carries the sound. Older versions set it on the
                // builder, with null when there is no sound.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    setSound(pushNotification.sound?.fileUri())
                }
            }

            // Every call changes and builds the same builder instance.
            return pushNotification.builder.build()
        }

        private suspend fun downloadImage(pushNotification: PushNotification): Bitmap? =
            ImageLoader.loadBitmap(pushNotification.image).getOrNull()
    }
}
