/*
 * Analytics event for closing the banner. Its name is the shared "CUSTOM_KMTX_EVENT", whichever
 * kit asks.
 */
package de.lanvivex.blackfriday.analytics

import de.lanvivex.tracker.event.BaseCustomEvent

import unnamed.CustomEventKit
import unnamed.TrackingKit

class BlackFridayClosedEvent : BaseCustomEvent() {

    override fun addCustomEventParams(
        kit: CustomEventKit,
        params: MutableMap<String, Any?>
    ) {
        // The event_name parameter is what sets this event apart from the other banner events.
        params.put("event_name", "black_friday_banner_close")
    }

    override fun getEventName(
        kit: TrackingKit
    ) = "CUSTOM_KMTX_EVENT"

    companion object
}
