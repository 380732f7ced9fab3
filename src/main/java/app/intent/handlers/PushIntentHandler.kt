/*
 * Recognises intents opened from a push notification by their extras and reports the click to
 * analytics. canHandle delegates to hasPushExtras. handle then reads the campaign and canvas
 * fields from the extras and sends a FirebasePushMessage and a BrazePushClickTracker together in
 * one sendEvents call.
 */
package app.intent.handlers

import android.content.Context
import android.content.Intent
import android.os.Bundle
import analytics.dispatch.BaseAnalyticsHub
import app.analytics7.BrazePushAction
import push.analytics.BrazePushClickTracker
import push.analytics.FirebasePushMessage

class PushIntentHandler(override val analytics: BaseAnalyticsHub) : StartupGate {
    override fun canHandle(intent: Intent): Boolean {
        val result = hasPushExtras(intent.extras)

        return result
    }

    override suspend fun handle(intent: Intent, context: Context) {
        // A missing extras bundle is replaced by an empty one, so every lookup below falls back to
        // its default: empty strings for the campaign fields and null for af.
        val extras = intent.extras ?: Bundle()
        val campaignId = extras.getString("promo_campaign_id", "")
        val campaignName = extras.getString("campaign_name", "")
        val canvasName = extras.getString("canvas_name", "")
        val canvasId = extras.getString("canvas_id", "")

        val campaignParams = BrazePushAction(campaignId, campaignName, canvasId, canvasName)

        val eventList = listOf(
            FirebasePushMessage(extras.getString("af", null)),
            BrazePushClickTracker(campaignParams)
        )
        analytics.sendEvents(eventList)
    }

    fun hasPushExtras(bundle: Bundle?): Boolean {
        if (bundle == null) {
            return false
        }

        val hasFirebaseAttribution = bundle.containsKey("push notification session")
        val hasFCMAttribution =
            bundle.containsKey("from") && bundle.containsKey("google.message_id")
        val hasSourceNotificationMarker =
            bundle.containsKey("title") || bundle.containsKey("body")
        // Any one of the three markers is enough, so a bundle holding only a title key already
        // counts as a push.
        return hasFirebaseAttribution || hasFCMAttribution || hasSourceNotificationMarker
    }

    companion object
}
