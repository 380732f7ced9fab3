/*
 * Builds the analytics event for a shop country change, giving each analytics kit its own event
 * name and parameter map. getFlagMap starts from the base class map and adds country, project id
 * or alias depending on the kit's provider type. The country is uppercased, with a fixed fallback
 * when it is null.
 */
package analytics.event2

import analytics.dispatch.AnalyticsKit
import app.account.PririmexSdkProvider
import app.analytics18.FirebaseProvider
import app.braze2.BrazeProvider
import app.fenroza.KmtxProvider
import java.util.Locale
import kit.KitFlagMapProvider
import lib.mapper.TrackingEventBase

data class CountryChangeEvent(
    private val countryCode: String?,
    private val projectId: Int,
    private val projectAlias: String
): TrackingEventBase(), KitFlagMapProvider {

    override fun getEventName(kit: AnalyticsKit): String {
        return when (kit) {
            is KmtxProvider -> "shop_change"
            else -> ""
        }
    }

    fun getUpperCountryCode(): String {
        // A null code falls back to DEFAULT_COUNTRY_CODE; Locale.ROOT keeps casing independent of
        // device locale, so "de" always becomes "DE".
        return countryCode?.uppercase(Locale.ROOT) ?: DEFAULT_COUNTRY_CODE
    }

    override fun addScreenParams(kit: KmtxProvider, params: MutableMap<String, Any>) {
        params["event_name"] = getEventName(kit)
        params["project_id"] = projectId
    }

    override fun getFlagMap(kit: AnalyticsKit): MutableMap<String, Any> {
        val result = super.getFlagMap(kit)
        // Branches are checked in order, so a kit implementing several provider types gets only
        // the first matching branch's entries.
        return when (kit) {
            is FirebaseProvider -> {
                result["user_country"] = getUpperCountryCode()
                result
            }
            is KmtxProvider -> {
                result["project_id"] = projectId
                result["geo_country_name"] = getUpperCountryCode()
                result
            }
            is BrazeProvider -> {
                result["project_alias"] = projectAlias
                result
            }
            is PririmexSdkProvider -> {
                result["project_id"] = projectId
                result["country"] = getUpperCountryCode()
                result
            }
            else -> result
        }
    }

    companion object {
        private const val DEFAULT_COUNTRY_CODE = "DE"
    }
}
