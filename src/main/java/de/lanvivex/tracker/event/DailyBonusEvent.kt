/*
 * Tracks a daily bonus action. Screen kits get day and action as separate params, while event kits
 * get them as category, action and label.
 */
package de.lanvivex.tracker.event

import unnamed.EventKit
import unnamed.ScreenKit
import unnamed.TrackingKit

class DailyBonusEvent(
    private val day: Int,
    private val action: String
) : BaseCustomEvent() {

    override fun getEventName(kit: TrackingKit): String {
        return "Daily bonus"
    }

    override fun addScreenParams(kit: ScreenKit, params: MutableMap<String, Any?>) {
        params["day"] = day
        params["action"] = action
    }

    override fun addEventParams(kit: EventKit, params: MutableMap<String, Any?>) {
        // The category reuses the event name, so it is always "Daily bonus".
        params["category"] = getEventName(kit)
        params["action"] = action
        params["label"] = day
    }
}
