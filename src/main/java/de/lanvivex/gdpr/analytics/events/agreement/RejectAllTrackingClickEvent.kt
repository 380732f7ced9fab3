/*
 * Tracking event for the reject-all click, which puts a single event_name parameter into the map
 * and reports the shared event name.
 */
package de.lanvivex.gdpr.analytics.events.agreement

import de.lanvivex.tracker.event.BaseCustomEvent

import unnamed.EventParamsKit
import unnamed.TrackingKit

class RejectAllTrackingClickEvent : BaseCustomEvent() {

    override fun addCustomEventParams(
        entry: EventParamsKit,
        map: MutableMap<String, Any>
    ) {
        map.put("event_name", "tracking_block_reject_all")
    }

    override fun getEventName(kit: TrackingKit): String {
        // This name is identical across the click events, so the recorded event_name is what
        // separates reject-all.
        return "CUSTOM_KMTX_EVENT"
    }
}
