/*
 * Translates screen actions into analytics events: opening settings sends ReviewInfoPage and
 * reading all sends ReviewInfoCloseEvent, both through the same injected controller.
 */
package app.notifications.analytics

import analytics5.AnalyticsController
import app.info.ReviewInfoPage
import review.analytics.ReviewInfoCloseEvent

class NotificationScreenTracker(
    private val analytics: AnalyticsController
) : ScreenTrackingEvents {
    override fun onSettingsOpened() {
        analytics.sendEvent(ReviewInfoPage())
    }

    override fun onReadAll() {
        analytics.sendEvent(ReviewInfoCloseEvent())
    }
}
