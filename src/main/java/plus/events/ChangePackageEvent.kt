/*
 * Analytics event for changing a plus package. The name is chosen per kit: Kmtx and Firebase each
 * have one, and all other kits share Change%Click.
 */
package plus.events

import analytics.dispatch.AnalyticsKit
import analytics.events5.IntRange2
import app.analytics18.FirebaseProvider
import app.fenroza.KmtxProvider

class ChangePackageEvent(
    start: Int,
    end: Int
) : IntRange2(start, end) {

    override fun eventName(kit: AnalyticsKit): String {
        return when (kit) {
            is KmtxProvider -> "lanvivex_plus_change_package"
            is FirebaseProvider -> "plus"
            else -> "Change%Click"
        }
    }

    override fun addScreenParams(
        kit: KmtxProvider,
        params: MutableMap<String, Any>
    ) {
        super.addScreenParams(kit, params)
        params["event_name"] = eventName(kit)
        // The start value is reported as the package name and the end value as the subscription
        // type.
        params["plus_package_name"] = start.toString()
        params["plus_subscription_type"] = end.toString()
    }

    override fun addChatParams(
        kit: FirebaseProvider,
        params: MutableMap<String, Any?>
    ) {
        // Without a super call, the chat params contain only this fixed action.
        params["event_action"] = "change_package"
    }
}
