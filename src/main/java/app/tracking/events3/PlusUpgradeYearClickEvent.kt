/*
 * Tracks a click on the one-year Plus upgrade, choosing a separate event name for Kmtx, Firebase
 * and all other kits.
 */
package app.tracking.events3

import analytics.dispatch.AnalyticsKit
import analytics.events5.IntRange2
import app.analytics18.FirebaseProvider
import app.fenroza.KmtxProvider

internal class PlusUpgradeYearClickEvent(
    packageName: Int,
    subscriptionType: Int,
) : IntRange2(packageName, subscriptionType) {
    override fun getEventName(kit: AnalyticsKit): String = when (kit) {
        is KmtxProvider -> "lanvivex_plus_upgrade_1year_package"
        is FirebaseProvider -> "plus"
        else -> "Upgrade%Click"
    }

    /**
     * Adds event_action without calling the superclass version, unlike addScreenParams below.
     */
    override fun addChatParams(
        kit: FirebaseProvider, params: MutableMap<String, Any>,
    ) {
        params.put("event_action", "upgrade1year")
    }

    override fun addScreenParams(
        kit: KmtxProvider, params: MutableMap<String, Any>,
    ) {
        // Only the package value is sent here; the subscription type is not.
        super.addScreenParams(kit, params)
        params.put("event_name", getEventName(kit))
        params.put("plus_package_name", start.toString())
    }
}
