/*
 * Builds the slash banner view event, which is named only for the Kmtx kit; other kits get an
 * empty name. Its params hold just that name.
 */
package app.banner.tracking

import analytics.dispatch.AnalyticsKit
import app.fenroza.KmtxProvider
import lib.mapper.TrackingEventBase

class SlashBannerView : TrackingEventBase() {

    override fun getEventName(kit: AnalyticsKit): String = when (kit) {
        is KmtxProvider -> "slash_banner_view"
        else -> ""
    }

    override fun addScreenParams(kit: KmtxProvider, params: MutableMap<String, Any>) {
        params["event_name"] = getEventName(kit)
    }

}
