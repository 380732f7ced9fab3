/*
 * Reports a dismissal by sending an RrpInfoPage event through the injected analytics controller.
 */
package app.notifications.analytics

import analytics5.AnalyticsController
import app.info.RrpInfoPage

class NotificationDismissTracker(
    private val analytics: AnalyticsController
) : DismissTrackingEvents {
    override fun onDismiss() {
        analytics.sendEvent(RrpInfoPage())
    }
}
