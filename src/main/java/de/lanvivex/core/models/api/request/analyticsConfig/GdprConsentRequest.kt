package de.lanvivex.core.models.api.request.analyticsConfig

import core.mapping.MapConvertible
import de.lanvivex.core.util.toInt

/**
 * Only deviceName, storeCountry and the derived analytic map are sent. If two settings share a
 * name, associate keeps the flag from the last one.
 */
data class GdprConsentRequest(

    val deviceName: String,

    val storeCountry: String,

    @Transient
    val analytics: List<AnalyticsSetting>,

    ) : MapConvertible() {

    // Sent in place of the transient list: setting name to its enabled flag as a number
    private val analytic: Map<String, Int> =
        analytics.associate { it.name to it.enabled.toInt() }
    data class AnalyticsSetting(
        val name: String,
        val enabled: Boolean,
    )
    companion object {
        const val TAG = "GdprConsentRequest"
    }
}
