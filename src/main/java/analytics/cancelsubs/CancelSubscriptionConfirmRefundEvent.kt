/*
 * Describes the cancel-confirmation-with-refund analytics event. Kmtx gets its own name, other
 * kits a fallback, and addScreenParams sends the name with both integers as strings.
 */
package analytics.cancelsubs

import analytics.dispatch.AnalyticsKit
import analytics.events5.IntRange2
import app.fenroza.KmtxProvider

class CancelSubscriptionConfirmRefundEvent(
    private val packageName: Int,
    private val subscriptionType: Int
) : IntRange2(packageName, subscriptionType){

    override fun getEventName(kit: AnalyticsKit): String {
        return when (kit) {
            is KmtxProvider -> "lanvivex_plus_cancel_subscription_confirm"
            else -> "CancelSubs%Confirm%Refund"
        }
    }

    override fun addScreenParams(kit: KmtxProvider, params: MutableMap<String, Any>) {
        // The base parameters go in first, so the three keys written next replace any same-named
        // entries it set.
        super.addScreenParams(kit, params)
        params["event_name"] = getEventName(kit)
        params["plus_package_name"] = packageName.toString()
        params["plus_subscription_type"] = subscriptionType.toString()
    }
}
