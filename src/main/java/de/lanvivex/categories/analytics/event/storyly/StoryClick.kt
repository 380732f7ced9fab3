/*
 * Defines the story block click event: event kits receive a fixed category and action, and every
 * kit gets the same event name.
 */
package de.lanvivex.categories.analytics.event.storyly

import de.lanvivex.tracker.event.BaseCustomEvent
import unnamed.EventKit
import unnamed.Kit

class StoryClick: BaseCustomEvent() {
    override fun addEventParams(kit: EventKit, params: MutableMap<String, Any>) {
        params["category"] = "Storyly_block"
        params["action"] = "click"
    }

    override fun eventName(kit: Kit): String {
        return "STORYLY_CLICK"
    }
}
