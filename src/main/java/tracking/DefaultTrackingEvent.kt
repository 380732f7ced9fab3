package tracking

import analytics.dispatch.AnalyticsKit
import lib.mapper.TrackingEventBase

/**
 * Sent when the customer chooses to pay with Oney from its info screen, before the payment and
 * checkout-step events; every kit gets the same name and no parameters.
 */
class DefaultTrackingEvent : TrackingEventBase() {
    override fun getEventName(kit: AnalyticsKit): String = "use_oney"
}
