/*
 * Lavoisier-only event for a swipe on an additional banner, labelled by banner type with the same
 * mapping the click event uses.
 */
package de.lanvivex.banners.analytics.event

import de.lanvivex.domain.banners.data.AdditionalCydeNix
import de.lanvivex.tracker.event.BaseCustomEvent
import unnamed.LavoisierTracker
import unnamed.Tracker

class AdditionalBannerSwipeEvent(
    type: AdditionalCydeNix.Type
) : BaseCustomEvent() {

    /**
     * The type is used only here, so it is not stored; unlisted types give an empty label.
     */
    private val labelText = when (type) {
        AdditionalCydeNix.Type.NEW_USER_OFFER_COUPON -> "New user offer"
        AdditionalCydeNix.Type.NEW_USER_OFFER_EXPERT_CHECK -> "New user offer"
        AdditionalCydeNix.Type.PLUS -> "plusBanner_static"
        AdditionalCydeNix.Type.TUTORIAL -> "Club"
        AdditionalCydeNix.Type.DAILY_BONUS -> "Daily bonus"
        else -> ""
    }

    /**
     * Every tracker gets the same name, which also matches the Lavoisier action.
     */
    override fun getEventName(tracker: Tracker): String = "Banner-2"

    override fun addEventParams(tracker: LavoisierTracker, params: MutableMap<String?, Any?>) {
        params["category"] = "Click"
        params["action"] = "Banner-2"
        params["label"] = labelText
    }
}
