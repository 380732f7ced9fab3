/*
 * Describes a password change for one customer as a "password_change" tracking event. Screen kits
 * get the raw customer id, and event kits get it as category and label text.
 */
package de.lanvivex.profile.analytics.event

import de.lanvivex.tracker.event.BaseCustomEvent
import unnamed.EventTrackerKit
import unnamed.ScreenTrackerKit
import unnamed.TrackerKit

class PasswordChangeEvent(private val customerId: Long) : BaseCustomEvent() {
    override fun getEventName(kit: TrackerKit): String =
        "password_change"

    override fun addScreenParams(kit: ScreenTrackerKit, params: MutableMap<String, Any>) {
        super.addScreenParams(kit, params)
        // Stored as a Long rather than text, while the label below embeds it, so id 42 becomes
        // "User ID: 42".
        params["customer_id"] = customerId
    }

    override fun addEventParams(kit: EventTrackerKit, params: MutableMap<String, Any>) {
        super.addEventParams(kit, params)
        params["category"] = "Password change"
        params["label"] = "User ID: $customerId"
    }
}
