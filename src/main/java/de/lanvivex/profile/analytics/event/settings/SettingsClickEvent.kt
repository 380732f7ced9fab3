/*
 * Describes a settings button click as a tracker event. It has one fixed event name and writes
 * fixed string pairs into whichever parameter map the caller passes to each add method.
 */
package de.lanvivex.profile.analytics.event.settings

import de.lanvivex.tracker.event.BaseCustomEvent
import unnamed.CategoryEventKit
import unnamed.NamedEventKit
import unnamed.TrackerKit

class SettingsClickEvent : BaseCustomEvent() {
    override fun eventName(kit: TrackerKit): String = "settings_btn_click"
    override fun addScreenParams(kit: NamedEventKit, params: MutableMap<String, Any>) {
        params["id"] = "Click"
        params["name"] = "Profile - Settings"
    }

    override fun addEventParams(kit: CategoryEventKit, params: MutableMap<String, Any>) {
        params["category"] = "Click"
        params["action"] = "Profile"
        params["label"] = "Settings"
    }
}
