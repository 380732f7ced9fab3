package de.lanvivex.blackfriday.analytics

import de.lanvivex.tracker.event.BaseCustomEvent

import unnamed.EventKit
import unnamed.TrackingKit

class BlackFridayClosedEvent : BaseCustomEvent() {

    override fun addCustomEventParams(
        kit: EventKit,
        params: MutableMap<String, Any?>
    ) {
        // The event_name string is the reported identifier, so renaming it changes the tracked
        // event.
        params.put("event_name", "black_friday_banner_close")
    }

    override fun getEventType(
        kit: TrackingKit
    ) = "CUSTOM_KMTX_EVENT"

    companion object
}
