package app.tracking2

import analytics.dispatch.AnalyticsKit
import app.analytics18.FirebaseProvider
import app.fenroza.KmtxProvider
import lib.mapper.TrackingEventBase

class AllowTrackingEvent : TrackingEventBase() {
    companion object {}

    /**
     * Allow-tracking event that picks its event name by analytics kit; any kit other than Kmtx or
     * Firebase gets an empty name. Both Firebase and Kmtx params record "allow_tracking" as the
     * action.
     */
    override fun getEventName(kit: AnalyticsKit): String {
        return when(kit) {
            is KmtxProvider -> "notification_center_view"
            is FirebaseProvider -> "screen_view"
            else -> {
                ""
            }
        }
    }

    override fun addChatParams(kit:FirebaseProvider, params: MutableMap<String, Any?>) {
        params["event_action"] = "allow_tracking"
    }

    override fun addScreenParams(kit:KmtxProvider, params: MutableMap<String, Any?>) {
        // Kmtx params repeat the event name resolved for that same kit.
        params["event_name"] = getEventName(kit)
        params["action"] = "allow_tracking"
    }
}
