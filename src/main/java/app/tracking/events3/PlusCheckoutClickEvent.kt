/*
 * Tracks a Plus checkout click, sending the Kmtx provider its event name together with the package
 * and subscription values.
 */
package app.tracking.events3

import analytics.dispatch.AnalyticsKit
import analytics.events5.IntRange2
import app.fenroza.KmtxProvider

internal class PlusCheckoutClickEvent(
    packageName: Int,
    subscriptionType: Int,
) : IntRange2(packageName, subscriptionType) {
    override fun getEventName(kit: AnalyticsKit): String = when (kit) {
        is KmtxProvider -> "lanvivex_plus_checkout_click"
        else -> "Upgrade%Checkout"
    }

    override fun addScreenParams(
        kit: KmtxProvider, params: MutableMap<String, Any>,
    ) {
        // The superclass params are added first, so the keys added below overwrite any entries
        // with the same names.
        super.addScreenParams(kit, params)
        params.put("event_name", getEventName(kit))
        // start and end are inherited from IntRange2, whose constructor receives packageName and
        // subscriptionType in that order.
        params.put("plus_package_name", start.toString())
        params.put("plus_subscription_type", end.toString())
    }
}
