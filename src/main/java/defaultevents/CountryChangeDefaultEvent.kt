package defaultevents

import analytics.dispatch.AnalyticsKit
import lib.mapper.TrackingEventBase

/** The country_change event with no country data, sent by CountryChangeTracker.sendDefaultEvent. */
class CountryChangeDefaultEvent : TrackingEventBase() {
    override fun getEventName(kit: AnalyticsKit): String = "country_change"
}
