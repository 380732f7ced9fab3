/*
 * Builds the analytics event for an initial country selection, giving each analytics kit its own
 * event name and parameter map. getFlagMap adds to the base class map according to the kit's
 * provider type. The country code is non-null, so it is uppercased with no fallback.
 */
package analytics.event2

import analytics.dispatch.AnalyticsKit
import app.account.PririmexSdkProvider
import app.analytics17.AnswersProvider
import app.analytics18.FirebaseProvider
import app.braze2.BrazeProvider
import app.fenroza.KmtxProvider
import java.util.Locale
import kit.KitFlagMapProvider
import lib.mapper.TrackingEventBase

data class CountrySetEvent(
    private val countryCode: String,
    private val projectId: Int,
    private val projectAlias: String
): TrackingEventBase(), KitFlagMapProvider {

    override fun getEventName(kit: AnalyticsKit): String =
        if (kit is AnswersProvider) "af_ad_click" else "country_set"

    override fun getFlagMap(kit: AnalyticsKit): MutableMap<String, Any> {
        val result = super.getFlagMap(kit)
        // The first matching provider type wins; unmatched kits get the base map unchanged.
        return when (kit) {
            is FirebaseProvider -> {
                result["user_country"] = countryCode.uppercase(Locale.ROOT)
                result
            }
            is KmtxProvider -> {
                result["project_id"] = projectId
                result["geo_country_name"] = countryCode.uppercase(Locale.ROOT)
                result
            }
            is BrazeProvider -> {
                result["project_alias"] = projectAlias
                result
            }
            is PririmexSdkProvider -> {
                result["project_id"] = projectId
                result["country"] = countryCode.uppercase(Locale.ROOT)
                result
            }
            else -> result
        }
    }
}
