/*
 * Reports a fixed event name for this tracking event, whatever analytics kit is passed.
 */
package app.bonus3

import analytics.dispatch.AnalyticsKit
import lib.mapper.TrackingEventBase

class UseBonusClickEvent : TrackingEventBase() {
    override fun getEventName(kit: AnalyticsKit): String {
        return "UseBonusClickEvent"
    }
}
