/*
 * Tracks a click on a dynamic shortcut. The shortcut value is the screen for screen kits and the
 * label of a Click event for event kits.
 */
package de.lanvivex.tracker.event

import unnamed.EventKit
import unnamed.ScreenKit
import unnamed.TrackingKit

class DynamicShortcutEvent(private val value: String) : BaseCustomEvent() {
    override fun getEventName(kit: TrackingKit): String {
        return "dynamicshortcut"
    }

    override fun addScreenParams(kit: ScreenKit, params: MutableMap<String, Any?>) {
        // Base entries are added first, so keys set here overwrite them.
        super.addScreenParams(kit, params)
        params["screen"] = value
    }

    override fun addEventParams(kit: EventKit, params: MutableMap<String, Any?>) {
        super.addEventParams(kit, params)
        params["category"] = "Click"
        params["action"] = "Desktop_menu_click"
        params["label"] = value
    }
}
