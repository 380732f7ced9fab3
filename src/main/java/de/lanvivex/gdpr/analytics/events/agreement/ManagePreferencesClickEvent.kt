package de.lanvivex.gdpr.analytics.events.agreement

import de.lanvivex.tracker.event.BaseCustomEvent

import unnamed.EventParamsKit
import unnamed.EventTypeKit

class ManagePreferencesClickEvent : BaseCustomEvent() {

    override fun addCustomEventParams(
        entry: EventParamsKit,
        map: MutableMap<String, Any>
    ) {
        // The event type is the same for every tracking-block click, so this event_name is what
        // identifies it.
        map.put("event_name", "tracking_block_manage_preferences")
    }

    override fun getEventType(kit: EventTypeKit): String {
        return "CUSTOM_KMTX_EVENT"
    }
}
