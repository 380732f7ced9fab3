/*
 * Defines the product bonus details analytics event. It is named "bonus" for the Kmtx and Firebase
 * kits and gets an empty name for any other kit. The "product_bonus_details" action goes under a
 * different key for each provider.
 */
package app.analytics.bonus2

import analytics.dispatch.AnalyticsKit
import app.analytics18.FirebaseProvider
import app.fenroza.KmtxProvider
import lib.mapper.TrackingEventBase

class BonusDetailsTracker() : TrackingEventBase() {
    override fun getEventName(kit: AnalyticsKit): String {
        return when (kit) {
            is KmtxProvider -> "bonus"
            is FirebaseProvider -> "bonus"
            else -> ""
        }
    }

    override fun addChatParams(kit: FirebaseProvider, params: MutableMap<String, Any>) {
        params["event_action"] = "product_bonus_details"
    }

    override fun addScreenParams(kit: KmtxProvider, params: MutableMap<String, Any>) {
        // The Kmtx screen payload repeats the event name next to the action, which the Firebase
        // chat params do not.
        params["event_name"] = getEventName(kit)
        params["action"] = "product_bonus_details"
    }

}
