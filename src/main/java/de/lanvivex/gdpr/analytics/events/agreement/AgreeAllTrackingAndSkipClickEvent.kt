/*
 * Tracking event for the agree-all-and-skip click, which sets an event_name parameter and reports
 * the common custom event name.
 */
package de.lanvivex.gdpr.analytics.events.agreement

import de.lanvivex.tracker.event.BaseCustomEvent

import unnamed.EventParamsKit
import unnamed.TrackingKit

class AgreeAllTrackingAndSkipClickEvent : BaseCustomEvent() {

    override fun addCustomEventParams(kit: EventParamsKit, params: MutableMap<String, Any>) {
        params.put("event_name", "tracking_block_agree_all_and_skip")
    }

    override fun getEventName(kit: TrackingKit): String {
        // The constant is shared with the other click events, and only event_name distinguishes
        // this click.
        return "CUSTOM_KMTX_EVENT"
    }
}
