package app.startup

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.core.AppState
import app.notification.NotificationActionHandler
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent

/**
 * Handles push notification routing.
 */
class PushNotificationHandler(
        private val appState: AppState
) : StartupHandler {

    /** Entry point for the notification action handler */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface PushNotifierProvider {
        fun getPushNotifier(): NotificationActionHandler
    }

    override suspend fun prepare(activity: Activity, intent: Intent): Boolean {
        return hasPushPayload(intent.extras)
    }

    override fun open(activity: Activity, intent: Intent) {
        val notifier = getPushNotifier(activity)
        // With no extras, the handler gets an empty Bundle instead of null. The launching activity
        // is not finished here.
        val bundle = intent.extras ?: Bundle()
        notifier.handleNotificationAction(activity, bundle)
    }

    /** Gets the notification action handler from the application entry point */
    fun getPushNotifier(context: Context): NotificationActionHandler =
            EntryPointAccessors.fromApplication(context, PushNotifierProvider::class.java).getPushNotifier()

    /**
     * Checks if bundle contains push notification payload:
     * key "push notification session", or (key "from" && key "google.message_id"), or "title", or "body".
     */
    fun hasPushPayload(extras: Bundle?): Boolean {
        val bundle = extras ?: return false
        // "from" alone is not enough and needs "google.message_id" with it. A lone "title" or
        // "body" key matches.
        return bundle.containsKey("push notification session") || (bundle.containsKey("from") && bundle.containsKey("google.message_id")) || bundle.containsKey("title") || bundle.containsKey("body")
    }
}
