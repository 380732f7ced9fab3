/*
 * Tracks the user's privacy choice. Screen kits get the accepted flag as a Boolean, and event kits
 * get it inside a text label.
 */
package de.lanvivex.tracker.event

import unnamed.EventKit
import unnamed.ScreenKit
import unnamed.TrackingKit

class PrivacyEvent(private val accepted: Boolean) : BaseCustomEvent() {
    override fun getEventName(kit: TrackingKit): String {
        return "Privacy"
    }

    override fun addScreenParams(kit: ScreenKit, params: MutableMap<String, Any?>) {
        super.addScreenParams(kit, params)
        params["accepted"] = accepted
    }

    override fun addEventParams(kit: EventKit, params: MutableMap<String, Any?>) {
        super.addEventParams(kit, params)
        params["category"] = "Click"
        params["action"] = "Privacy click"
        // For example, false becomes the label "Accepted: false".
        params["label"] = "Accepted: $accepted"
    }
}
