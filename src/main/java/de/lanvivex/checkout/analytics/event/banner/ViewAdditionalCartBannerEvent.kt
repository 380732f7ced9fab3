/*
 * Reports the name CUSTOM_KMTX_EVENT for every kit, putting event_name basket_banner_view and the
 * constructor's bannerType into the KmtxKit params.
 */
package de.lanvivex.checkout.analytics.event.banner

import de.lanvivex.tracker.event.BaseCustomEvent

import unnamed.AnalyticsKit
import unnamed.KmtxKit

class ViewAdditionalCartBannerEvent(val bannerType: String) : BaseCustomEvent() {

    override fun getEventName(kit: AnalyticsKit): String {
        return "CUSTOM_KMTX_EVENT"
    }

    override fun addCustomEventParams(kit: KmtxKit, params: MutableMap<String, Any>) {
        params["event_name"] = "basket_banner_view"
        params["banner_type"] = bannerType
    }

    companion object
}
