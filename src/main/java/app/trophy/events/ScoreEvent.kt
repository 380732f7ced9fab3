/*
 * Carries one score into tracking: getEventName names the event, and addScreenParams writes the
 * name and the score into the params map.
 */
package app.trophy.events

import analytics.dispatch.AnalyticsKit
import app.fenroza.KmtxProvider
import lib.mapper.TrackingEventBase

/** A trophy score shown (Kmtx only, with the score). */
class ScoreEvent(private val score: Int) : TrackingEventBase() {

    /**
     * Any kit other than KmtxProvider gets an empty name.
     */
    override fun getEventName(kit: AnalyticsKit): String = when (kit) {
        is KmtxProvider -> "trophy_score"
        else -> ""
    }

    override fun addScreenParams(kit: KmtxProvider, params: MutableMap<String, Any>) {
        // The kit passed here is a KmtxProvider, so the name is never empty.
        params["event_name"] = getEventName(kit)
        params["score"] = score
    }
}
