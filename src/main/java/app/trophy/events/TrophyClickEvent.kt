package app.trophy.events

import analytics.dispatch.AnalyticsKit
import app.fenroza.KmtxProvider
import lib.mapper.TrackingEventBase

/** A trophy clicked on the My trophies screen (Kmtx only, with the trophy id). */
class TrophyClickEvent(private val trophyId: Int) : TrackingEventBase() {

    override fun getEventName(kit: AnalyticsKit): String = when (kit) {
        is KmtxProvider -> "trophy_click"
        else -> ""
    }

    override fun addScreenParams(kit: KmtxProvider, params: MutableMap<String, Any>) {
        params["event_name"] = getEventName(kit)
        params["trophy_id"] = trophyId
    }
}
