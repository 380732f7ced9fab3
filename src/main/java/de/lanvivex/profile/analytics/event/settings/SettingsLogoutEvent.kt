/*
 * Tracks the settings logout button with fixed values. The screen params reuse the "Profile -
 * Settings" name, while the event params put that string in action and "Logout" in label.
 */
package de.lanvivex.profile.analytics.event.settings

import de.lanvivex.tracker.event.BaseCustomEvent
import unnamed.CategoryEventKit
import unnamed.NamedEventKit
import unnamed.TrackerKit

class SettingsLogoutEvent : BaseCustomEvent() {
    override fun eventName(kit: TrackerKit) = "settings_logout_click"
    override fun addScreenParams(kit: NamedEventKit, params: MutableMap<String, Any>) {
        params["id"] = "Logout"
        params["name"] = "Profile - Settings"
    }

    override fun addEventParams(kit: CategoryEventKit, params: MutableMap<String, Any>) {
        params["category"] = "Click"
        params["action"] = "Profile - Settings"
        params["label"] = "Logout"
    }
}
