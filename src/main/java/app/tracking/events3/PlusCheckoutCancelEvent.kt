/*
 * Tracks cancelling the Plus checkout. It gives the Kmtx provider its own event name and adds that
 * name to the screen params.
 */
package app.tracking.events3

import analytics.dispatch.AnalyticsKit
import analytics.events5.IntRange2
import app.fenroza.KmtxProvider

internal class PlusCheckoutCancelEvent(
    packageName: Int,
    subscriptionType: Int,
) : IntRange2(packageName, subscriptionType) {
    /**
     * Every kit other than KmtxProvider gets "Upgrade%Close".
     */
    override fun getEventName(kit: AnalyticsKit): String = when (kit) {
        is KmtxProvider -> "lanvivex_plus_checkout_cancel"
        else -> "Upgrade%Close"
    }

    override fun addScreenParams(
        kit: KmtxProvider, params: MutableMap<String, Any>,
    ) {
        super.addScreenParams(kit, params)
        params.put("event_name", getEventName(kit))
    }
}
