/*
 * Tracking event for a banner click that reports an event name and the clicked banner's type
 * value.
 */
package app.elnoto

import analytics.dispatch.AnalyticsKit
import app.fenroza.KmtxProvider
import de.lanvivex.domain.banners.data.AdditionalCydeNix
import lib.mapper.TrackingEventBase

class BannerClickEvent(val bannerType: AdditionalCydeNix.Type) : TrackingEventBase() {

    /**
     * Only a KmtxProvider kit gets the name; any other kit gets an empty string.
     */
    override fun getEventName(kit: AnalyticsKit): String = if (kit is KmtxProvider) {
        "myautdoc_banner_click"
    } else ""

    override fun addScreenParams(kit: KmtxProvider, params: MutableMap<String, Any>) {
        // The kit here is always a KmtxProvider, so this stores the non-empty click name.
        params["event_name"] = getEventName(kit)
        params["banner_type"] = bannerType.value
    }

    companion object
}
