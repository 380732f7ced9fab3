/*
 * Sends analytics events for the analytics preferences screen through the supplied
 * AnalyticsController: a screen event when the screen opens, a block event, and the per-service
 * flags the user selected.
 */
package analytics.preferences.ui2

import analytics5.AnalyticsController
import app.tracking.consent.AgreeAllTrackingBlock
import de.lanvivex.gdpr.analytics.events.preferences.AllowSelectedClickEvents
import de.lanvivex.gdpr.analytics.screen.AnalyticPreferencesScreen
import io.LifecycleListener

class AnalyticsEventSender(
    val analytics: AnalyticsController
) : LifecycleListener {

    override fun onScreenOpened() {
        analytics.track(AnalyticPreferencesScreen())
    }

    fun logDetailsOpened() {
        analytics.track(AgreeAllTrackingBlock())
    }

    /**
     * The map is handed to the event unchanged, so its keys and values are whatever the caller
     * collected.
     */
    fun logServiceFlags(serviceNameFlags: Map<String, Boolean>) {
        val e = AllowSelectedClickEvents(serviceNameFlags)
        analytics.track(e)
    }
}
