/*
 * Defines the story block close event, adding the shared block category with action close; the
 * name returned ignores which kit asks.
 */
package de.lanvivex.categories.analytics.event.storyly

import de.lanvivex.tracker.event.BaseCustomEvent
import unnamed.EventKit
import unnamed.Kit

class StorylyDissmised: BaseCustomEvent() {


    override fun addEventParams(kit: EventKit, params: MutableMap<String, Any>) {
        params["category"]="Storyly_block"
        params["action"]="close"
    }

    override fun eventName(kit: Kit): String {
        return "STORYLY_DISSMISED"
    }
}
