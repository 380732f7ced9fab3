package app.trophy.events

import analytics.dispatch.AnalyticsKit
import app.fenroza.KmtxProvider
import lib.mapper.TrackingEventBase

/**
 * An action on a trophy's details screen or a screen a trophy opens (Kmtx only, under the given
 * event name, with the trophy id where there is one).
 */
class TrophyActionEvent(private val name: String, private val trophyId: Int? = null) : TrackingEventBase() {

    override fun getEventName(kit: AnalyticsKit): String = when (kit) {
        is KmtxProvider -> name
        else -> ""
    }

    override fun addScreenParams(kit: KmtxProvider, params: MutableMap<String, Any>) {
        params["event_name"] = getEventName(kit)
        trophyId?.let { params["trophy_id"] = it }
    }
}
