/*
 * Records a tyre size string given at construction, sending it as the screen param size and as the
 * event label under a fixed category and action.
 */
package de.lanvivex.categories.analytics.event.tyres

import de.lanvivex.tracker.event.BaseCustomEvent
import unnamed.EventKit
import unnamed.Kit
import unnamed.ScreenKit

class TyreSizeEvent(
        val size: String
) : BaseCustomEvent() {

    override fun addScreenParams(kit: ScreenKit, params: MutableMap<String, Any>) {
        params["size"] = size
    }

    override fun addEventParams(kit: EventKit, params: MutableMap<String, Any>) {
        params["category"] = "Tyres"
        params["action"] = "Size"
        params["label"] = size
    }

    override fun eventName(kit: Kit): String {
        return "TyresSize"
    }
}
