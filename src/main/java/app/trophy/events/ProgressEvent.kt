/*
 * Carries one progress value into tracking: getEventName names the event, and addScreenParams
 * writes the name and the value into the params map.
 */
package app.trophy.events

import analytics.dispatch.AnalyticsKit
import app.fenroza.KmtxProvider
import lib.mapper.TrackingEventBase

/** A trophy's progress shown (Kmtx only, with the progress). */
class ProgressEvent(private val progress: Int) : TrackingEventBase() {

    /**
     * Kits other than KmtxProvider get an empty name.
     */
    override fun getEventName(kit: AnalyticsKit): String = when (kit) {
        is KmtxProvider -> "trophy_progress"
        else -> ""
    }

    override fun addScreenParams(kit: KmtxProvider, params: MutableMap<String, Any>) {
        // The kit passed here is a KmtxProvider, so the name is never empty.
        params["event_name"] = getEventName(kit)
        params["progress"] = progress
    }
}
