/*
 * Sends an AboutPage event that carries the selected item's position; opening the view sends no
 * event at all.
 */
package app.notifications.analytics

import analytics5.AnalyticsController
import app.info.AboutPage

class NotificationEventTracker(
    private val analytics: AnalyticsController
) : ItemTrackingEvents {
    override fun onViewOpened() {
        return
    }

    override fun trackItemSelected(position: Int) {
        analytics.sendEvent(AboutPage(position))
    }
}
