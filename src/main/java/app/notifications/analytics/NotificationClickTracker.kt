/*
 * Maps the two dialog actions to analytics events: the primary action sends AccountAboutPage and
 * the secondary sends AgbClickEvent, both through the injected controller.
 */
package app.notifications.analytics

import analytics2.AgbClickEvent
import analytics5.AnalyticsController
import app.info.AccountAboutPage

class NotificationClickTracker(
    private val analytics: AnalyticsController
) : DialogTrackingEvents{
    override fun onPrimaryAction() {
        analytics.sendEvent(AccountAboutPage())
    }

    override fun onSecondaryAction() {
        analytics.sendEvent(AgbClickEvent())
    }
}
