package app.analytics.plus2

import analytics.dispatch.AnalyticsKit
import lib.mapper.TrackingEventBase

/**
 * A step of the Plus checkout, sent under its step key (e.g. "alldata%confirm") for the plan
 * (position) and price plan (count) it was taken on.
 */
abstract class AnalyticsStep(val position: Int, val count: Int) : TrackingEventBase() {
    abstract fun getAnalyticsKey(kit: AnalyticsKit): String

    override fun getEventName(kit: AnalyticsKit): String = getAnalyticsKey(kit)
}
