/*
 * Tracker tied to a lifecycle that reports a country change event or sends a default event.
 */
package app.analytics.country

import analytics.event2.CountryChangeEvent
import io.LifecycleListener

interface CountryChangeEventTracker : LifecycleListener {
    fun trackCountryChange(countryChangeEvent: CountryChangeEvent)

    fun sendDefaultEvent()
}
