/*
 * Builds the tracking event for a click on an all-data banner: addScreenParams writes the event
 * name from getEventName and the banner type into the given map.
 */
package app.banner3

import analytics.dispatch.AnalyticsKit
import app.fenroza.KmtxProvider
import lib.mapper.TrackingEventBase

class AllDataBannerClickTracker(
    val bannerType: String
) : TrackingEventBase() {

    companion object {
        private const val EVENT_NAME = "alldata_banner_click"
        private const val BANNER_TYPE = "banner_type"
    }

    override fun addScreenParams(kit: KmtxProvider, params: MutableMap<String, Any>) {
        params["event_name"] = getEventName(kit)
        params[BANNER_TYPE] = bannerType
    }

    override fun getEventName(kit: AnalyticsKit): String {
        // Only a KmtxProvider kit gets the real name; any other kit gets an empty string.
        return when (kit) {
            is KmtxProvider -> EVENT_NAME
            else -> ""
        }
    }
}
