/*
 * Analytics event for a tap on an additional banner, which reports the banner type to Lavoisier
 * and Kameleoon trackers.
 */
package de.lanvivex.banners.analytics.event

import de.lanvivex.domain.banners.data.AdditionalCydeNix
import de.lanvivex.tracker.event.BaseCustomEvent
import unnamed.KameleoonTracker
import unnamed.LavoisierTracker
import unnamed.Tracker

class AdditionalBannerClickEvent(
    private val type: AdditionalCydeNix.Type
) : BaseCustomEvent() {

    /**
     * Only Kameleoon and Lavoisier trackers get a name; any other tracker gets an empty string.
     */
    override fun getEventName(tracker: Tracker): String {
        return when (tracker) {
            is KameleoonTracker -> "small_banner_carusel_click"
            is LavoisierTracker -> "Deeplink-banner-2"
            else -> ""
        }
    }

    /**
     * Computed once from type at construction. Both new-user-offer types share one label, and any
     * type not listed gets an empty label.
     */
    private val labelText = when (type) {
        AdditionalCydeNix.Type.NEW_USER_OFFER_COUPON -> "New user offer"
        AdditionalCydeNix.Type.NEW_USER_OFFER_EXPERT_CHECK -> "New user offer"
        AdditionalCydeNix.Type.PLUS -> "plusBanner_static"
        AdditionalCydeNix.Type.TUTORIAL -> "Club"
        AdditionalCydeNix.Type.DAILY_BONUS -> "Daily bonus"
        else -> ""

    }

    override fun addEventParams(tracker: LavoisierTracker, params: MutableMap<String?, Any?>) {
        params["category"] = "Click"
        params["action"] = "Deeplink-banner-2"
        params["label"] = labelText
    }

    override fun addCustomEventParams(
        tracker: KameleoonTracker,
        params: MutableMap<String?, Any?>,
    ) {
        with(params) {
            put("event_name", "small_banner_carusel_click")
            // Kameleoon receives the type's value rather than the label; for PLUS it gets
            // PLUS.value, not plusBanner_static.
            put("banner_type", type.value)
        }
    }

    companion object
}
