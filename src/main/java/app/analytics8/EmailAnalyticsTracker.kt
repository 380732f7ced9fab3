/*
 * Sends two analytics events: an email-validation screen event, and a mail update event that
 * carries the subscribe flag.
 */
package app.analytics8

import analytics5.Analytics
import app.mail.events.MailUpdateEvent
import app.screen.ScreenInfo2

class EmailAnalyticsTracker(private val analytics: Analytics) : EventTracker {
    override fun trackEmailValidationUpdate() {
        analytics.sendEvent(ScreenInfo2("Email_validation_update"))
    }

    override fun trackSubscription(subscribe: Boolean) {
        analytics.sendEvent(MailUpdateEvent(subscribe))
    }
}
