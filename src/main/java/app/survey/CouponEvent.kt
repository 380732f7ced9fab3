package app.survey

import analytics.dispatch.AnalyticsKit
import app.analytics7.TrackingEvent
import lib.mapper.TrackingEventBase

/**
 * A coupon-flow event of the given [type]; [trackingEvent] holds its input name and custom params.
 */
class CouponEvent(val type: CouponEventType, val trackingEvent: TrackingEvent) : TrackingEventBase() {

    override fun getEventName(kit: AnalyticsKit): String = "coupon_event"

    enum class CouponEventType { AUTH, COUPON, OEN, ANALOG }
}
