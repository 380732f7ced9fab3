/*
 * Carries one level into tracking: getEventName names the event, and addScreenParams puts the name
 * and the level into the params map.
 */
package app.trophy.events

import analytics.dispatch.AnalyticsKit
import app.fenroza.KmtxProvider
import lib.mapper.TrackingEventBase

/** A trophy level reached (Kmtx only, with the level). */
class LevelReachedEvent(private val level: Int) : TrackingEventBase() {

    /**
     * Kits other than KmtxProvider get an empty name.
     */
    override fun getEventName(kit: AnalyticsKit): String = when (kit) {
        is KmtxProvider -> "trophy_level_reached"
        else -> ""
    }

    override fun addScreenParams(kit: KmtxProvider, params: MutableMap<String, Any>) {
        // Always the non-empty name, as the kit passed here is a KmtxProvider.
        params["event_name"] = getEventName(kit)
        params["level"] = level
    }
}
