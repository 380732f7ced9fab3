/*
 * Tracking event for a country change that adds the country to the base flag map under a key
 * chosen by kit type, reporting a null country as "DE".
 */
package analytics.events3

import analytics.dispatch.AnalyticsKit
import app.analytics18.FirebaseProvider
import app.fenroza.KmtxProvider
import kit.KitFlagMapProvider
import lib.mapper.TrackingEventBase

class CountryChangeEvent(private val country: String?) : TrackingEventBase(), KitFlagMapProvider {
    private fun resolveCountry(): String = country ?: "DE"

    override fun getEventName(kit: AnalyticsKit): String {
        return "country_change"
    }

    override fun getFlagMap(kit: AnalyticsKit): MutableMap<String, Any> {
        val map = super.getFlagMap(kit)
        // Kits of any other type get the base map back unchanged.
        when (kit) {
            is FirebaseProvider -> map["user_country"] = resolveCountry()
            is KmtxProvider -> map["geo_country_name"] = resolveCountry()
        }
        return map
    }

    companion object
}
