/*
 * Describes a trophy push-click event that only a KmtxProvider kit gives a name; other kits get an
 * empty name. The screen params repeat that name along with the string trophy id.
 */
package app.trophy.tracking

import analytics.dispatch.AnalyticsKit
import app.fenroza.KmtxProvider
import lib.mapper.TrackingEventBase

class TrophyPushClickAction(private val trophyId: String) : TrackingEventBase() {

    override fun getEventName(kit: AnalyticsKit): String {
        return when (kit) {
            is KmtxProvider -> "trophy_push_click"
            else -> ""
        }
    }

    override fun addScreenParams(kit: KmtxProvider, params: MutableMap<String, Any>) {
        params["event_name"] = getEventName(kit)
        params["trophy_id"] = trophyId
    }
}
