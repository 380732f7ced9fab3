/*
 * Tracking event whose name is always "email_subscribe", whatever kit is passed.
 */
package email

import analytics.dispatch.AnalyticsKit
import lib.mapper.TrackingEventBase

internal class EmailSubscribeStep: TrackingEventBase() {
    override fun getEventName(kit: AnalyticsKit): String {
        return "email_subscribe"
    }
}
