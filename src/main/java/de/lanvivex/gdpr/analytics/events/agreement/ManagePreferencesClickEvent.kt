/*
 * Tracking event for the manage-preferences click, which writes one event_name parameter and
 * reports the common custom event name.
 */
package de.lanvivex.gdpr.analytics.events.agreement

import de.lanvivex.tracker.event.BaseCustomEvent

import unnamed.EventParamsKit
import unnamed.TrackingKit

class ManagePreferencesClickEvent : BaseCustomEvent() {

    override fun addCustomEventParams(
        entry: EventParamsKit,
        map: MutableMap<String, Any>
    ) {
        map.put("event_name", "tracking_block_manage_preferences")
    }

    override fun getEventName(kit: TrackingKit): String {
        // Every click event here returns this same name, so the event_name parameter identifies
        // the action.
        return "CUSTOM_KMTX_EVENT"
    }
}
