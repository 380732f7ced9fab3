/*
 * Carries one count into tracking: getEventName gives the name, and addScreenParams writes the
 * name and the count into the params map.
 */
package app.trophy.events

import analytics.dispatch.AnalyticsKit
import app.fenroza.KmtxProvider
import lib.mapper.TrackingEventBase

/** A trophy's count shown (Kmtx only, with the count). */
class CountEvent(private val count: Int) : TrackingEventBase() {

    /**
     * Each kit other than KmtxProvider gets an empty name.
     */
    override fun getEventName(kit: AnalyticsKit): String = when (kit) {
        is KmtxProvider -> "trophy_count"
        else -> ""
    }

    override fun addScreenParams(kit: KmtxProvider, params: MutableMap<String, Any>) {
        // The kit here is a KmtxProvider, so this takes the named branch.
        params["event_name"] = getEventName(kit)
        params["count"] = count
    }
}
