/*
 * Turns incoming remote push data into a system notification and posts it. onRemoteDataReceived
 * wraps non-empty data in a RemoteNotification, then postNotification builds the Notification on
 * the IO dispatcher and switches to the main dispatcher to report and post it. The
 * NotificationManager is looked up once, lazily, and may be null.
 */
package app.notifications.push

import android.content.Context
import dispatchers.DispatcherProvider
import app.lifecycle.ext2.CoroutineScopeHolder
import app.notification.PushNotification
import app.notification.RemoteNotification
import com.fenroza.trackingSystem.internal.collect.event.collector.asm.AsmCollector
import android.app.NotificationManager
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.EmptyCoroutineContext

class NotificationPublisher(
    private val context: Context,
    private val dispatcher: DispatcherProvider
) : RemoteNotificationHandler {

    private val mutex = CoroutineScopeHolder()

    private val lazyNotificationManager = lazy {
        context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
    }

    private val notificationManager: NotificationManager? by lazyNotificationManager

    override fun onRemoteDataReceived(remoteData: Map<String, String>) {
        if (remoteData.isNotEmpty()) {
            val remoteNotification = RemoteNotification(context, remoteData)
            postNotification(remoteNotification)
        } else {
            // Empty data throws IllegalStateException and nothing is posted.
            error("Remote data can't be empty")
        }
    }

    private fun postNotification(pushNotification: PushNotification) {
        // Each post gets a new scope from the holder.
        val scope = mutex.createScope(EmptyCoroutineContext)
        val launchContext = DispatcherProvider.withIoImmediate(dispatcher)
        scope.launch(launchContext) {
            val notification = pushNotification.createNotification()
            val dispatcherContext = DispatcherProvider.withMainImmediate(dispatcher)
            withContext(dispatcherContext) {
                // If the system service is unavailable, the built notification is dropped without
                // an error.
                notificationManager?.let {
                    val id = pushNotification.id
                    // The notify call is reported with the id as a string before the notification
                    // is posted.
                    AsmCollector.handleNotificationManagerNotify(
                        id.toString(),
                        notification,
                        "74549657-cacb-455f-a390-7586a1792733"
                    )
                    // A later push with the same id replaces the earlier notification instead of
                    // adding a new one.
                    it.notify(id, notification)
                }
            }
        }
    }
}
