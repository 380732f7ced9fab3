/*
 * Builds an analytics event whose name depends on the kit: a KmtxProvider gets one fixed name, and
 * every other kit gets another.
 */
package app.analytics.video

import analytics.dispatch.AnalyticsKit
import app.fenroza.KmtxProvider
import lib.mapper.TrackingEventBase

class ClubMoreVideosEvent : TrackingEventBase() {
    override fun getEventName(kit: AnalyticsKit): String {
        return when (kit) {
            is KmtxProvider -> "lanvivex_club_more_videos"
            else -> "VIDEO_MANUAL_CLICKED_MORE"
        }
    }

    override fun addScreenParams(kit: KmtxProvider, params: MutableMap<String, Any>) {
        super.addScreenParams(kit, params)
        // Runs after the base params, so this event_name replaces any value super put under that
        // key.
        params["event_name"] = getEventName(kit)
    }
}
