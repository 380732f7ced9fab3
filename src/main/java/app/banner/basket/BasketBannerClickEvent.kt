/*
 * Click tracking event for a basket banner: only the KmtxProvider kit gets a name, and
 * addScreenParams writes that name and the banner type into the params.
 */
package app.banner.basket

import analytics.dispatch.AnalyticsKit
import app.fenroza.KmtxProvider
import lib.mapper.TrackingEventBase

class BasketBannerClickEvent(private val bannerType: String) : TrackingEventBase() {

    override fun getEventName(kit: AnalyticsKit): String {
        when (kit) {
            is KmtxProvider -> return "basket_banner_click"
        }
        // Other kits get an empty name, but addScreenParams always passes a KmtxProvider.
        return ""
    }

    override fun addScreenParams(kit: KmtxProvider, params: MutableMap<String, Any>) {
        params[EVENT_NAME] = getEventName(kit)
        params[BANNER_TYPE] = bannerType
    }

    companion object {
        private const val EVENT_NAME = "event_name"
        private const val BANNER_TYPE = "banner_type"
    }
}
