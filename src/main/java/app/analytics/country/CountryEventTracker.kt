package app.analytics.country

import analytics.event2.CountrySetEvent

interface CountryEventTracker {
    fun onCountrySet(countrySetEvent: CountrySetEvent)

    fun sendDefaultEvent()
}
