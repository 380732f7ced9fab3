/*
 * Forwards country-change analytics to the injected AnalyticsController, either as a caller-built
 * CountryChangeEvent or as a new CountryChangeDefaultEvent that takes no caller data.
 */
package app.analytics.country

import analytics.event2.CountryChangeEvent
import analytics5.AnalyticsController
import defaultevents.CountryChangeDefaultEvent

class CountryChangeTracker(
    private val analytics: AnalyticsController
) : CountryChangeEventTracker {
    override fun sendDefaultEvent() {
        analytics.sendEvent(CountryChangeDefaultEvent())
    }

    override fun trackCountryChange(
        countryChangeEvent: CountryChangeEvent
    ) {
        analytics.sendEvent(countryChangeEvent)
    }
}
