/*
 * Sends consent tracking events to the AnalyticsController: the lifecycle callback sends
 * ConsentTrackingBlock, trackSessionStart sends AgreeAllTrackingBlock, and trackSessionEnd sends
 * ConsentRejectAll.
 */
package analytics.preferences.ui

import analytics5.AnalyticsController
import app.tracking.consent.AgreeAllTrackingBlock
import app.tracking.consent2.ConsentRejectAll
import app.tracking.consent3.ConsentTrackingBlock
import io.LifecycleListener

class AnalyticsTracker(
    private val analytics: AnalyticsController,
) : LifecycleListener {

    override fun onEvent() {
        analytics.sendEvent(ConsentTrackingBlock())
    }

    fun trackSessionStart() {
        analytics.sendEvent(AgreeAllTrackingBlock())
    }

    fun trackSessionEnd() {
        analytics.sendEvent(ConsentRejectAll())
    }
}
