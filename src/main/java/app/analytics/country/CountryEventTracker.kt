/*
 * Tracker tied to a lifecycle that reports a country-set event or sends a default event.
 */
package app.analytics.country

import analytics.event2.CountrySetEvent
import io.LifecycleListener

interface CountryEventTracker : LifecycleListener {
    fun onCountrySet(countrySetEvent: CountrySetEvent)

    fun sendDefaultEvent()
}
