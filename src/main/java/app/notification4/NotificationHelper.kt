/*
 * Posts notifications built from remote key-value data. Each entry point picks a builder, which
 * builds the notification on Dispatchers.Default inside the supplied scope. The result is then
 * handed to AsmCollector and posted through the lazily obtained NotificationManager on
 * Dispatchers.Main. showNotification posts under a caller-given id with the big picture build,
 * while postNotification uses the builder's own id and the plain build. Both return before posting
 * happens, and cancelling the scope drops pending posts.
 */
package app.notification4

import android.app.NotificationManager
import android.content.Context
import com.fenroza.trackingSystem.internal.collect.event.collector.asm.AsmCollector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NotificationHelper(private val context: Context, private val coroutineScope: CoroutineScope) :
    NotificationGateway {

    /**
     * Resolved on first use, so constructing the helper does not touch the system service.
     */
    private val manager by lazy { context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager }

    override fun showNotification(
        id: Int, remoteData: Map<String, String>,
        imageSize: Int, smallIcon: Int, largeIcon: Int, screen: String,
    ) {
        // Uses LauncherNotificationBuilder rather than DefaultNotificationBuilder, and unlike
        // postNotification it performs no empty-data check.
        postNotificationById(
            id, LauncherNotificationBuilder(context, remoteData),
            imageSize, smallIcon, largeIcon, screen
        )
    }

    /**
     * Despite the name, this reports whether a notification with this id is currently shown by
     * this app, not a channel setting; for example, after id 7 is posted it stays true until that
     * notification is dismissed.
     */
    override fun isChannelEnabled(id: Int): Boolean {
        val service = manager
        val activeNotifications = service.activeNotifications
        return activeNotifications.any { it.id == id }
    }

    override fun postNotification(
        remoteData: Map<String, String>, imageSize: Int, smallIcon: Int, largeIcon: Int,
        screen: String,
    ) {
        // Throws IllegalStateException on the caller's thread before any coroutine starts, so an
        // empty map never reaches the builder.
        check(remoteData.isNotEmpty()) {
            "Remote data can't be empty"
        }
        postNotificationAsync(
            DefaultNotificationBuilder(context, remoteData),
            imageSize, smallIcon, largeIcon, screen
        )
    }

    /** Builds the notification off the main thread and posts it under the builder's own id. */
    private fun postNotificationAsync(
        notificationBuilderContract: NotificationBuilderContract,
        imageSize: Int, smallIcon: Int, largeIcon: Int, screen: String,
    ) {
        coroutineScope.launch(Dispatchers.Default) {
            val deferredBigPictureNotification = async {
                notificationBuilderContract.buildNotification(
                    imageSize, smallIcon, largeIcon, screen
                )
            }

            // Suspends until the build finishes; an exception from the builder is rethrown here
            // and nothing is posted.
            val notification = deferredBigPictureNotification.await()
            withContext(Dispatchers.Main) {
                // The id is read only after the build completes, on the main thread.
                val id = notificationBuilderContract.getId()
                AsmCollector.handleNotificationManagerNotify(
                    id.toString(),
                    notification,
                    "74549657-cacb-455f-a390-7586a1792733"
                )
                // Posting with an id that is already shown replaces that notification.
                manager.notify(id, notification)
            }
        }
    }

    /** Builds the big picture notification off the main thread and posts it under the given id. */
    private fun postNotificationById(
        id: Int, notificationBuilderContract: NotificationBuilderContract,
        imageSize: Int, smallIcon: Int, largeIcon: Int, screen: String,
    ) {
        coroutineScope.launch(Dispatchers.Default) {
            val deferredBigPictureNotification = async {
                notificationBuilderContract.buildBigPictureNotification(
                    imageSize, smallIcon, largeIcon, screen
                )
            }

            val notification = deferredBigPictureNotification.await()
            withContext(Dispatchers.Main) {
                AsmCollector.handleNotificationManagerNotify(
                    id.toString(),
                    notification,
                    "74549657-cacb-455f-a390-7586a1792733"
                )
                // Reusing the caller's id replaces any earlier notification with it, which
                // isChannelEnabled then reports as shown.
                manager.notify(id, notification)
            }
        }
    }
}
