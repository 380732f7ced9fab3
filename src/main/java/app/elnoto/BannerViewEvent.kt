/*
 * Tracking event for a banner being shown, carrying the same event_name and banner_type parameters
 * as the click event.
 */
package app.elnoto

import analytics.dispatch.AnalyticsKit
import app.fenroza.KmtxProvider
import de.lanvivex.domain.banners.data.AdditionalCydeNix
import lib.mapper.TrackingEventBase

class BannerViewEvent(val bannerType: AdditionalCydeNix.Type) : TrackingEventBase() {

    /**
     * Unlike the click event, the name is returned for every kit type.
     */
    override fun getEventName(kit: AnalyticsKit): String = "myautdoc_banner_view"

    override fun addScreenParams(kit: KmtxProvider, params: MutableMap<String, Any>) {
        params["event_name"] = getEventName(kit)
        params["banner_type"] = bannerType.value
    }

    companion object
}
