/*
 * Names the event "trophy_atd_plus_become_member_click" for a KmtxProvider kit and "plus" for any
 * other kit. It marks Firebase params with event_action "become_member" and copies the Kmtx event
 * name into the Kmtx screen params.
 */
package app.analytics.plus

import analytics.dispatch.AnalyticsKit
import app.analytics18.FirebaseProvider
import app.fenroza.KmtxProvider
import lib.mapper.TrackingEventBase

class PlusBecomeMemberEvent : TrackingEventBase() {
    override fun getEventName(kit: AnalyticsKit): String = when (kit) {
        is KmtxProvider -> "trophy_atd_plus_become_member_click"
        else -> "plus"
    }

    override fun addChatParams(kit: FirebaseProvider, params: MutableMap<String, Any>) {
        params["event_action"] = "become_member"
    }
    override fun addScreenParams(kit: KmtxProvider, params: MutableMap<String, Any>) {
        params["event_name"] = getEventName(kit)
    }
}
