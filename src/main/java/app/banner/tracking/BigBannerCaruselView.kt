/*
 * Builds the view event for a big carousel banner. The event name is the same for every kit, and
 * only the Kmtx parameter hook is filled.
 */
package app.banner.tracking

import analytics.dispatch.AnalyticsKit
import app.fenroza.KmtxProvider
import lib.mapper.TrackingEventBase

class BigBannerCaruselView(
    private val name: String,
    val position: Int,
    private val id: String
): TrackingEventBase() {

    override fun getEventName(kit: AnalyticsKit): String = "big_banner_carusel_view"

    override fun addScreenParams(kit: KmtxProvider, params: MutableMap<String, Any>) {
        params["event_name"] = getEventName(kit)
        params["banner_name"] = name.filterValue { it.isNotEmpty() }
        params["banner_id"] = id.filterValue { it.isNotEmpty() }
        // The position is one-based, so index 2 is reported as 3.
        params["banner_position"] = position + 1
    }

}
