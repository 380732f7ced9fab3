/*
 * Builds the tracking event for a basket banner view; addScreenParams fills the map with the event
 * name and the banner type passed in.
 */
package app.banner3

import analytics.dispatch.AnalyticsKit
import app.fenroza.KmtxProvider
import lib.mapper.TrackingEventBase

class BasketBannerView(
    val bannerType: String
) : TrackingEventBase() {

    companion object {
        private const val EVENT_NAME = "basket_banner_view"
        private const val BANNER_TYPE = "banner_type"
    }


    override fun addScreenParams(kit: KmtxProvider, params: MutableMap<String, Any>) {
        params["event_name"] = getEventName(kit)
        params[BANNER_TYPE] = bannerType
    }

    override fun getEventName(kit: AnalyticsKit): String {
        // Returns the same name for any kit, not only KmtxProvider.
        return EVENT_NAME
    }
}
