/*
 * Tracking event whose name is one fixed string for every analytics kit.
 */
package app.analytics14

import analytics.dispatch.AnalyticsKit
import lib.mapper.TrackingEventBase

class EmailInputEvent : TrackingEventBase() {
    override fun getEventName(kit: AnalyticsKit): String {
        return "email-input%plus"
    }
}
