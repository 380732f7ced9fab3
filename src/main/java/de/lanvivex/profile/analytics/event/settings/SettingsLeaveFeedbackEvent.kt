/*
 * Tracks a leave-feedback action that carries an optional email, which is embedded in both the
 * screen name and the event label.
 */
package de.lanvivex.profile.analytics.event.settings

import de.lanvivex.tracker.event.BaseCustomEvent
import unnamed.CategoryEventKit
import unnamed.NamedEventKit
import unnamed.TrackerKit

class SettingsLeaveFeedbackEvent(
    val email: String?
) : BaseCustomEvent() {

    override fun eventName(kit: TrackerKit) = "settings_leave_feedback"
    override fun addScreenParams(kit: NamedEventKit, params: MutableMap<String, Any>) {
        params["id"] = "LeaveFeedback"
        // A null email still renders through the template, giving "sendEMail (null)", while email
        // "x" gives "sendEMail (x)".
        params["name"] = "sendEMail ($email)"
    }

    override fun addEventParams(kit: CategoryEventKit, params: MutableMap<String, Any>) {
        params["category"] = "Click"
        params["action"] = "Profile - Settings - LeaveFeedback"
        params["label"] = "sendEMail ($email)"
    }
}
