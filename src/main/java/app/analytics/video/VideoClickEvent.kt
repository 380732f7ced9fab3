/*
 * Builds a video-click event carrying the filter alias. KmtxProvider gets its own event name plus
 * the alias, while FirebaseProvider gets a shared name, the action as event_action, the alias and
 * an optional car id. Any other kit gets an empty name.
 */
package app.analytics.video

import analytics.dispatch.AnalyticsKit
import app.analytics18.FirebaseProvider
import app.fenroza.KmtxProvider
import lib.mapper.TrackingEventBase

class VideoClickEvent(
    private val filterAlias: String,
    private val carId: Long?,
) : TrackingEventBase() {

    override fun getEventName(kit: AnalyticsKit): String {
        return when (kit) {
            is KmtxProvider -> "vtutorials_video_click"
            is FirebaseProvider -> "vtutorials"
            else -> ""
        }
    }

    override fun addScreenParams(
        kit: KmtxProvider,
        params: MutableMap<String, Any>,
    ) {
        // Base screen params are not added here; only these two keys are written.
        params["event_name"] = getEventName(kit)
        params["filter_alias"] = filterAlias
    }

    override fun addChatParams(
        kit: FirebaseProvider,
        params: MutableMap<String, Any>,
    ) {
        params["event_action"] = "video_click"
        params["filter_alias"] = filterAlias
        // car_id is left out when carId is null.
        carId?.let { params["car_id"] = it.toString() }
    }
}
