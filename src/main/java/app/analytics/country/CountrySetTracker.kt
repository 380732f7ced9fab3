/*
 * Sends country-set analytics through the AnalyticsController, passing a caller's CountrySetEvent
 * unchanged or building a new CountrySetDefaultEvent.
 */
package app.analytics.country

import analytics.event2.CountrySetEvent
import analytics5.AnalyticsController
import defaultevents.CountrySetDefaultEvent

class CountrySetTracker(
    private val analytics: AnalyticsController
) : CountryEventTracker {
    override fun onCountrySet(
        countrySetEvent: CountrySetEvent
    ) {
        analytics.sendEvent(countrySetEvent)
    }

    override fun sendDefaultEvent() {
        analytics.sendEvent(CountrySetDefaultEvent())
    }
}
