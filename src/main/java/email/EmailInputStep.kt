/*
 * Tracking event whose name is always "Email Input", whatever kit is passed.
 */
package email

import analytics.dispatch.AnalyticsKit
import lib.mapper.TrackingEventBase

internal class EmailInputStep: TrackingEventBase() {
    override fun getEventName(kit: AnalyticsKit): String {
        return "Email Input"
    }
}
