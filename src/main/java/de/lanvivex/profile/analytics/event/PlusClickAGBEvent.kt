/*
 * Tracks a click on the Plus AGB entry, named "CUSTOM_KMTX_EVENT" for custom event kits and
 * "Click_AGB" for every other kit. Custom kits receive the specific event name as a param instead.
 */
package de.lanvivex.profile.analytics.event

import de.lanvivex.tracker.event.BaseCustomEvent
import unnamed.ClickSource
import unnamed.CustomEventTrackerKit
import unnamed.EventTrackerKit
import unnamed.TrackerKit

class PlusClickAGBEvent : BaseCustomEvent() {

    /**
     * Must be set before addEventParams runs, or reading it throws
     * UninitializedPropertyAccessException; the label is whatever the source names itself for the
     * given kit.
     */
    lateinit var source: ClickSource

    override fun getEventName(kit: TrackerKit): String {
        return when (kit) {
            is CustomEventTrackerKit -> "CUSTOM_KMTX_EVENT"
            else -> "Click_AGB"
        }
    }

    /**
     * The base implementation is not called, so nothing it would add reaches event kits.
     */
    override fun addEventParams(kit: EventTrackerKit, params: MutableMap<String, Any>) {
        params["category"] = "Plus"
        params["action"] = "Click_AGB"
        params["label"] = source.nameFor(kit)
    }

    override fun addCustomEventParams(kit: CustomEventTrackerKit, params: MutableMap<String, Any>) {
        params["event_name"] = "lanvivex_plus_AGB_click"
    }
}
