/*
 * Tracking event for the privacy-policy click, which adds only an event_name parameter to the
 * custom parameters.
 */
package de.lanvivex.gdpr.analytics.events

import de.lanvivex.tracker.event.BaseCustomEvent

import unnamed.EventParamsKit
import unnamed.TrackingKit

class PrivacyPolicyClickEvent : BaseCustomEvent() {

    override fun addCustomEventParams(
        entry: EventParamsKit,
        map: MutableMap<String, Any>
    ) {
        map.put("event_name", "tracking_block_privacy_policy")
    }

    override fun getEventName(kit: TrackingKit): String {
        // This name is shared with the other click events, so they differ only in the event_name
        // value.
        return "CUSTOM_KMTX_EVENT"
    }
}
