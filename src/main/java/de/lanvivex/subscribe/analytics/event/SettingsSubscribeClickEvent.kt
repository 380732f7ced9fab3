/*
 * Records the subscribe click in account settings under event name "settings_subscribe", with
 * fixed category, action and label.
 */
package de.lanvivex.subscribe.analytics.event

import de.lanvivex.tracker.event.BaseCustomEvent
import unnamed.BaseKit
import unnamed.EventKit

class SettingsSubscribeClickEvent() : BaseCustomEvent() {
    override fun eventName(kit: BaseKit) = "settings_subscribe"
    override fun addEventParams(kit: EventKit, params: MutableMap<String, Any?>) {
        params["category"] = "Click"
        params["action"] = "email_subscribe_settings"
        params["label"] = "account_settings"
    }
}
