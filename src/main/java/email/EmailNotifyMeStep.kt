/*
 * Tracking event whose name is always "email_notify_me", whatever kit is passed.
 */
package email

import analytics.dispatch.AnalyticsKit
import lib.mapper.TrackingEventBase

internal class EmailNotifyMeStep: TrackingEventBase() {
    override fun getEventName(kit: AnalyticsKit): String {
        return "email_notify_me"
    }
}
