/*
 * Describes the cancel-subscription click analytics event, carrying the package and subscription
 * type as integers. getEventName picks a name per analytics kit, addScreenParams fills the Kmtx
 * map with that name and both integers as strings, and addChatParams tags the Firebase map with a
 * fixed action.
 */
package analytics.cancelsubs

import analytics.dispatch.AnalyticsKit
import analytics.events5.IntRange2
import app.analytics18.FirebaseProvider
import app.fenroza.KmtxProvider

class CancelSubscriptionClickEvent(
    private val packageName: Int,
    private val subscriptionType: Int
) : IntRange2(
    packageName,
    subscriptionType
) {

    override fun addChatParams(kit: FirebaseProvider, params: MutableMap<String, Any>) {
        params["event_action"] = "cancel_subs"
    }

    override fun getEventName(kit: AnalyticsKit): String {
        // Kmtx gets the long name, Firebase the short generic one, and every other kit falls to
        // the last branch.
        return when(kit){
            is KmtxProvider -> {
                "lanvivex_plus_cancel_subscription_click"
            }
            is FirebaseProvider -> "plus"
            else -> ("CancelSubs%Click")
        }
    }

    override fun addScreenParams(kit: KmtxProvider, params: MutableMap<String, Any>) {
        super.addScreenParams(kit, params)
        params["event_name"] = getEventName(kit)
        params["plus_package_name"] = packageName.toString()
        params["plus_subscription_type"] = subscriptionType.toString()
    }
}
