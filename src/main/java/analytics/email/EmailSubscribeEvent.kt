/*
 * Tracking event that reports the fixed name "email_subscribe" to any kit.
 */
package analytics.email

import analytics.dispatch.AnalyticsKit
import lib.mapper.TrackingEventBase

class EmailSubscribeEvent : TrackingEventBase() {
    override fun getEventName(kit: AnalyticsKit): String = "email_subscribe"
}
