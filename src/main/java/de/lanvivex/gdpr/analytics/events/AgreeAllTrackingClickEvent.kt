/*
 * Tracking event for the agree-all click that adds one event_name parameter and reports a shared
 * event name.
 */
package de.lanvivex.gdpr.analytics.events

import de.lanvivex.tracker.event.BaseCustomEvent

import unnamed.EventParamsKit
import unnamed.TrackingKit

class AgreeAllTrackingClickEvent : BaseCustomEvent() {

    override fun addCustomEventParams(
        entry: EventParamsKit,
        map: MutableMap<String, Any>
    ) {
        map.put("event_name", "tracking_block_agree_all")
    }

    override fun getEventName(kit: TrackingKit): String {
        // The event_name parameter, not this name, is what tells the sibling click events apart.
        return "CUSTOM_KMTX_EVENT"
    }
}
