/*
 * Start-chat event with a different name per kit, plus extra params for Kmtx and Firebase.
 */
package lib.mapper

import analytics.dispatch.AnalyticsKit
import app.analytics18.FirebaseProvider
import app.fenroza.KmtxProvider

class StartChatEvent : TrackingEventBase() {
    override fun getEventName(kit: AnalyticsKit): String = when (kit) {
        is KmtxProvider -> "support_start_chat"
        is FirebaseProvider -> "start_chat"
        else -> "start_chat_click"
    }

    override fun addScreenParams(kit: KmtxProvider, params: MutableMap<String, Any?>) {
        // The base params are added first, so the "event_name" written next overrides any value
        // under that key.
        super.addScreenParams(kit, params)
        params["event_name"] = getEventName(kit)
    }

    /**
     * Unlike addScreenParams, this does not call super, so Firebase gets only this one param.
     */
    override fun addChatParams(kit: FirebaseProvider, params: MutableMap<String, Any?>) {
        params["event_action"] = "click"
    }
}
