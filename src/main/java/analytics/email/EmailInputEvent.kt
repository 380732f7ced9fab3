/*
 * Tracking event that reports the fixed name "Email Input" to any kit.
 */
package analytics.email

import analytics.dispatch.AnalyticsKit
import lib.mapper.TrackingEventBase

class EmailInputEvent : TrackingEventBase() {
    override fun getEventName(kit: AnalyticsKit): String = "Email Input"
}
