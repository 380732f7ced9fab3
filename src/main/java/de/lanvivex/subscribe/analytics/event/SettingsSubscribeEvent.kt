/*
 * Records a subscribe action in profile settings under event name "settings_subscribe", with the
 * constructor's label used for event kits and as the screen name for screen kits.
 */
package de.lanvivex.subscribe.analytics.event

import de.lanvivex.tracker.event.BaseCustomEvent
import unnamed.BaseKit
import unnamed.EventKit
import unnamed.ScreenKit

class SettingsSubscribeEvent(private val eventLabel: String) : BaseCustomEvent() {
    override fun eventName(kit: BaseKit): String = "settings_subscribe"

    override fun addEventParams(kit: EventKit, params: MutableMap<String, Any?>) {
        params.put("category", "Click")
        params.put("action", "Profile - Settings - Subscribe")
        params.put("label", eventLabel)
    }

    /**
     * The screen id is always "Subscribe"; only the name varies with eventLabel.
     */
    override fun addScreenParams(kit: ScreenKit, params: MutableMap<String, Any?>) {
        params.put("id", "Subscribe")
        params.put("name", eventLabel)
    }
}
