/*
 * Describes a trophy push-view event that only a KmtxProvider kit gives a name; other kits get an
 * empty name. The screen params repeat that name along with the integer trophy id.
 */
package app.trophy.tracking

import analytics.dispatch.AnalyticsKit
import app.fenroza.KmtxProvider
import lib.mapper.TrackingEventBase

class TrophyPushViewAction(private val trophyId: Int) : TrackingEventBase() {

    override fun getEventName(kit: AnalyticsKit): String {
        return when (kit) {
            is KmtxProvider -> "trophy_push_view"
            else -> ""
        }
    }

    override fun addScreenParams(kit: KmtxProvider, params: MutableMap<String, Any>) {
        params["event_name"] = getEventName(kit)
        params["trophy_id"] = trophyId
    }
}
