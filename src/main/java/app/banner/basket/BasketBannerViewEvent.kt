/*
 * View tracking event for a basket banner: every kit gets the same name, and addScreenParams
 * writes it with the banner type under event_name and banner_type.
 */
package app.banner.basket

import analytics.dispatch.AnalyticsKit
import app.fenroza.KmtxProvider
import lib.mapper.TrackingEventBase

class BasketBannerViewEvent(private val bannerType: String): TrackingEventBase() {

    override fun getEventName(kit: AnalyticsKit): String = "basket_banner_view"

    override fun addScreenParams(kit: KmtxProvider, params: MutableMap<String, Any>) {
        params[EVENT_NAME] = getEventName(kit)
        params[BANNER_TYPE] = bannerType
    }

    companion object {
        private const val EVENT_NAME = "event_name"
        private const val BANNER_TYPE = "banner_type"
    }
}
