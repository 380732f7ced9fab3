/*
 * Tracks a click on an additional profile banner, choosing the event name by kit type. Event kits
 * get a fixed action and category, and custom event kits get an event name and the banner type's
 * value. A kit of neither type gets an empty name.
 */
package de.lanvivex.profile.analytics.event.banner

import de.lanvivex.domain.banners.data.AdditionalCydeNix
import de.lanvivex.tracker.event.BaseCustomEvent
import unnamed.CustomEventTrackerKit
import unnamed.EventTrackerKit
import unnamed.TrackerKit

class ClickAdditionalProfileBannerEvent(private val bannerType: AdditionalCydeNix.Type) :
    BaseCustomEvent() {
    /**
     * EventTrackerKit is checked first, so a kit implementing both interfaces gets
     * "new-user-offer_banner".
     */
    override fun getEventName(kit: TrackerKit): String =
        when (kit) {
            is EventTrackerKit -> "new-user-offer_banner"
            is CustomEventTrackerKit -> "CUSTOM_KMTX_EVENT"
            else -> ""
        }

    override fun addEventParams(kit: EventTrackerKit, params: MutableMap<String, Any>) {
        params["action"] = "Click"
        params["category"] = "new-user-offer_banner"
    }

    override fun addCustomEventParams(kit: CustomEventTrackerKit, params: MutableMap<String, Any>) {
        params["event_name"] = "myautdoc_banner_click"
        params["banner_type"] = bannerType.value
    }

    companion object
}
