/*
 * Reports a deep link carried in an Intent's data URI to analytics: canHandle accepts any intent
 * with data, and handle sends its events together in one batch.
 */
package app.intent.handlers

import android.content.Context
import android.content.Intent
import analytics.dispatch.BaseAnalyticsHub
import lib.mapper.TrackingEventBase
import app.analytics.deeplink.BrazeDeeplinkEvent
import lib.mapper.DeeplinkClickEvent

class DeepLinkIntentHandler(override val analytics: BaseAnalyticsHub) : StartupGate {
    override fun canHandle(intent: Intent): Boolean {
        return intent.data != null
    }

    override suspend fun handle(intent: Intent, context: Context) {
        val deepLink = intent?.data?.toString()
        deepLink?.let {
            val deeplinkEvents = mutableListOf<TrackingEventBase>()
            deeplinkEvents.add(BrazeDeeplinkEvent(deepLink))
            if (deepLink.startsWith("shopapp://"))
                deeplinkEvents.add(DeeplinkClickEvent(deepLink))
            analytics.sendEvents(deeplinkEvents)
        }
    }
}
