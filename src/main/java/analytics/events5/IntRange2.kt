package analytics.events5

import analytics.dispatch.AnalyticsKit
import lib.mapper.TrackingEventBase

/**
 * A Plus package event on two ints: the package (start) and the subscription type or duration
 * (end). A subclass names the event through getEventName or eventName; each defaults to the other.
 */
abstract class IntRange2(val start: Int, val end: Int) : TrackingEventBase() {
    open fun eventName(kit: AnalyticsKit): String = getEventName(kit)

    override fun getEventName(kit: AnalyticsKit): String = eventName(kit)
}
