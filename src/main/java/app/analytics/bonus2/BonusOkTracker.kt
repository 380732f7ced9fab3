/*
 * Same shape as the bonus details tracker, but for the bonus OK action. The event is named "bonus"
 * for the Kmtx and Firebase kits and is empty otherwise. "product_bonus_ok" is written as
 * event_action for Firebase and as action for Kmtx.
 */
package app.analytics.bonus2

import analytics.dispatch.AnalyticsKit
import app.analytics18.FirebaseProvider
import app.fenroza.KmtxProvider
import lib.mapper.TrackingEventBase

class BonusOkTracker() : TrackingEventBase() {

    override fun getEventName(kit: AnalyticsKit): String {
        return when (kit) {
            is KmtxProvider -> "bonus"
            is FirebaseProvider -> "bonus"
            else -> ""
        }
    }

    override fun addChatParams(kit: FirebaseProvider, params: MutableMap<String, Any>) {
        params["event_action"] = "product_bonus_ok"
    }

    override fun addScreenParams(kit: KmtxProvider, params: MutableMap<String, Any>) {
        params["event_name"] = getEventName(kit)
        params["action"] = "product_bonus_ok"
    }
}
