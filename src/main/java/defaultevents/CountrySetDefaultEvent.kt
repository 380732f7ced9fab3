package defaultevents

import analytics.dispatch.AnalyticsKit
import lib.mapper.TrackingEventBase

/** The country_set event with no country data, sent by CountrySetTracker.sendDefaultEvent. */
class CountrySetDefaultEvent : TrackingEventBase() {
    override fun getEventName(kit: AnalyticsKit): String = "country_set"
}
