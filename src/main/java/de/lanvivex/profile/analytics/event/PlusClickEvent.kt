/*
 * Tracks a "Click_Plus" event under the Plus category, using the screen name given at construction
 * as its label; every kit gets the same event name.
 */
package de.lanvivex.profile.analytics.event

import de.lanvivex.tracker.event.BaseCustomEvent
import unnamed.EventTrackerKit
import unnamed.TrackerKit

class PlusClickEvent(val screenName: String) : BaseCustomEvent() {

    override fun getEventName(kit: TrackerKit): String {
        return "Click_Plus"
    }

    override fun addEventParams(kit: EventTrackerKit, params: MutableMap<String, Any>) {
        params["category"] = "Plus"
        params["action"] = "Click_Plus"
        params["label"] = screenName
    }
}
