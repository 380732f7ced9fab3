/*
 * Describes one banner click for two kits: Google Analytics gets the name and category
 * new-user-offer_banner with action Click, while KmtxKit gets the shared name CUSTOM_KMTX_EVENT
 * with event_name basket_banner_click and the given bannerType in its params.
 */
package de.lanvivex.checkout.analytics.event.banner

import de.lanvivex.tracker.event.BaseCustomEvent

import unnamed.AnalyticsKit
import unnamed.GoogleAnalyticsKit
import unnamed.KmtxKit

class ClickAdditionalCartBannerEvent(val bannerType: String) : BaseCustomEvent() {

    override fun getEventName(kit: AnalyticsKit): String {
        // Kits other than these two get an empty event name.
        return when (kit) {
            is GoogleAnalyticsKit -> "new-user-offer_banner"
            is KmtxKit -> "CUSTOM_KMTX_EVENT"
            else -> ""
        }
    }

    override fun addEventParams(kit: GoogleAnalyticsKit, params: MutableMap<String, Any>) {
        params["action"] = "Click"
        params["category"] = "new-user-offer_banner"
    }

    override fun addCustomEventParams(kit: KmtxKit, params: MutableMap<String, Any>) {
        params["event_name"] = "basket_banner_click"
        params["banner_type"] = bannerType
    }

    companion object
}
