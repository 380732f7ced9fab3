/*
 * Reports a daily bonus event with a fixed name and category, and passes the caller's action
 * string through unchanged.
 */
package de.lanvivex.authentication.analytics.event.login

import de.lanvivex.tracker.event.BaseCustomEvent
import unnamed.GaKit
import unnamed.Kit

class DailyLoginEvent(val userId: Long, val action: String) : BaseCustomEvent() {

    override fun eventName(kit: Kit): String {
        return "Daily bonus"
    }

    override fun addEventParams(kit: GaKit, params: MutableMap<String, Any>) {
        params["category"] = "Daily bonus"
        params["action"] = action
        // A user id of 42 is sent as the label "42".
        params["label"] = userId.toString()
    }
}
