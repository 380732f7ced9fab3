package app.analytics.country

import analytics.event2.CountryChangeEvent

interface CountryChangeEventTracker {
    fun trackCountryChange(countryChangeEvent: CountryChangeEvent)

    fun sendDefaultEvent()
}
