/*
 * Tracks a view of an additional profile banner; every kit gets the name "CUSTOM_KMTX_EVENT", and
 * only the custom event params are filled, carrying the view event name and the banner type's
 * value.
 */
package de.lanvivex.profile.analytics.event.banner

import de.lanvivex.domain.banners.data.AdditionalCydeNix
import de.lanvivex.tracker.event.BaseCustomEvent
import unnamed.CustomEventTrackerKit
import unnamed.TrackerKit

class ViewAdditionalProfileBannerEvent(private val bannerType: AdditionalCydeNix.Type) :
    BaseCustomEvent() {
    override fun getEventName(kit: TrackerKit): String = "CUSTOM_KMTX_EVENT"

    override fun addCustomEventParams(kit: CustomEventTrackerKit, params: MutableMap<String, Any>) {
        params["event_name"] = "myautdoc_banner_view"
        params["banner_type"] = bannerType.value
    }

    companion object
}
