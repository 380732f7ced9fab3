/*
 * Defines the story block view event; its category matches the click and close events, so only
 * action and name tell them apart.
 */
package de.lanvivex.categories.analytics.event.storyly

import de.lanvivex.tracker.event.BaseCustomEvent
import unnamed.EventKit
import unnamed.Kit

class StorylyShown: BaseCustomEvent() {

    override fun addEventParams(kit: EventKit, params: MutableMap<String, Any>) {
        params["category"]="Storyly_block"
        params["action"]="view"
    }

    override fun eventName(kit: Kit): String {
        return "STORYLY_SHOWN"
    }
}
