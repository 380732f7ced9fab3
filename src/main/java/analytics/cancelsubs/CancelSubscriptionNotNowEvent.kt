/*
 * Describes the "not now" choice on the cancel-subscription prompt as an analytics event. It picks
 * a Kmtx or fallback name and adds package and subscription type as strings.
 */
package analytics.cancelsubs

import analytics.dispatch.AnalyticsKit
import analytics.events5.IntRange2
import app.fenroza.KmtxProvider

class CancelSubscriptionNotNowEvent(
    private val packageName: Int,
    private val subscriptionType: Int
) : IntRange2(packageName, subscriptionType) {

    override fun getEventName(kit: AnalyticsKit): String {
        return when (kit) {
            is KmtxProvider -> "lanvivex_plus_cancel_subscription_notNow"
            else -> "CancelSubs%NotNow"
        }
    }

    override fun addScreenParams(kit: KmtxProvider, params: MutableMap<String, Any>) {
        // The base parameters go in first, so the keys written after them win on any clash.
        super.addScreenParams(kit, params)
        params["event_name"] = getEventName(kit)
        params["plus_package_name"] = packageName.toString()
        params["plus_subscription_type"] = subscriptionType.toString()
    }
}
