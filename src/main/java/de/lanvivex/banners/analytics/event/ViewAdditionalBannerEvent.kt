/*
 * Kameleoon-only event for an additional banner coming into view, identified by its type's value.
 */
package de.lanvivex.banners.analytics.event

import de.lanvivex.domain.banners.data.AdditionalCydeNix
import de.lanvivex.tracker.event.BaseCustomEvent
import unnamed.KameleoonTracker
import unnamed.Tracker

class ViewAdditionalBannerEvent(
    private val type: AdditionalCydeNix.Type
) : BaseCustomEvent() {

    /**
     * The name is the same for every tracker, and the specific event goes into the event_name
     * param.
     */
    override fun getEventName(tracker: Tracker) = "CUSTOM_KMTX_EVENT"

    override fun addCustomEventParams(
        tracker: KameleoonTracker,
        params: MutableMap<String?, Any?>
    ) {
        with(params) {
            put("event_name", "small_banner_carusel_view")
            put("banner_type", type.value)
        }
    }

    companion object
}
