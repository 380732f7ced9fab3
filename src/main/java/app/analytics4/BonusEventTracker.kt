/*
 * Fills analytics parameter maps for the bonus event: screen params get the event name plus action
 * "my_bonus", while chat params get only event_action "my_bonus".
 */
package app.analytics4

import analytics.dispatch.AnalyticsKit
import app.analytics18.FirebaseProvider
import app.fenroza.KmtxProvider
import lib.mapper.TrackingEventBase

class BonusEventTracker : TrackingEventBase() {
    override fun addScreenParams(kit: KmtxProvider, params: MutableMap<String, Any?>) {
        params["event_name"] = getEventName(kit)
        params["action"] = "my_bonus"
    }

    override fun addChatParams(kit: FirebaseProvider, params: MutableMap<String, Any?>) {
        params["event_action"] = "my_bonus"
    }

    /**
     * Both handled kit types return "bonus"; any other kit gets an empty string.
     */
    override fun getEventName(kit: AnalyticsKit): String = when(kit){
        is KmtxProvider -> "bonus"
        is FirebaseProvider -> "bonus"
        else -> ""
    }
}
