/*
 * Names the event "trophy_atd_plus_block_click" for KmtxProvider, an empty string for
 * FirebaseProvider and "plus" for any other kit. Only Kmtx screen params are filled.
 */
package app.analytics.plus

import analytics.dispatch.AnalyticsKit
import app.analytics18.FirebaseProvider
import app.fenroza.KmtxProvider
import lib.mapper.TrackingEventBase

class PlusBlockEvent: TrackingEventBase() {
    override fun getEventName(kit: AnalyticsKit): String = when(kit) {
        is KmtxProvider -> "trophy_atd_plus_block_click"
        is FirebaseProvider -> ""
        else -> "plus"
    }

    override fun addScreenParams(kit: KmtxProvider, params: MutableMap<String, Any>) {
        // The kit is always a KmtxProvider here, so this always stores the long Kmtx name.
        params["event_name"] = getEventName(kit)
    }
}
