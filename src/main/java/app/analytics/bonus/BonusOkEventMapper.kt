/*
 * Maps the bonus-ok action to tracking parameters for two analytics kits. Both kits get the event
 * name "bonus". Kmtx screen params carry that name plus the action, while Firebase params carry
 * only event_action.
 */
package app.analytics.bonus

import analytics.dispatch.AnalyticsKit
import app.analytics18.FirebaseProvider
import app.fenroza.KmtxProvider
import lib.mapper.TrackingEventBase

class BonusOkEventMapper : TrackingEventBase() {

    /**
     * Any kit other than these two gets an empty event name.
     */
    override fun getEventName(kit: AnalyticsKit): String = when (kit) {
        is KmtxProvider -> "bonus"
        is FirebaseProvider -> "bonus"
        else -> ""
    }

    override fun addScreenParams(kit: KmtxProvider, params: MutableMap<String, Any>) {
        params.put("event_name", getEventName(kit))
        params.put("action", "my_bonus_ok")
    }

    override fun addChatParams(kit: FirebaseProvider, params: MutableMap<String, Any>) {
        params.put("event_action", "my_bonus_ok")
    }
}
