/*
 * Records the notification setting switch under "Profile - Settings". The on or off text, chosen
 * from enabled, is reused as the screen value, as the event label and, for kits other than AfKit,
 * as the event name.
 */
package de.lanvivex.tracker.event.notification

import de.lanvivex.tracker.event.BaseCustomEvent
import unnamed.AfKit
import unnamed.CategoryEventKit
import unnamed.TrackerKit
import unnamed.ValueEventKit

public class NotificationEnabledEvent(
    val enabled: Boolean
) : BaseCustomEvent() {

    override fun addScreenParams(kit: ValueEventKit, params: MutableMap<String, Any?>) {
        params["id"] = "Profile - Settings"
        params["value"] = if (enabled) "Notification ON" else "Notification OFF"
    }

    override fun addEventParams(kit: CategoryEventKit, params: MutableMap<String, Any?>) {
        params["category"] = "Click"
        params["action"] = "Profile - Settings"
        params["label"] = if (enabled) "Notification ON" else "Notification OFF"
    }

    override fun getEventName(kit: TrackerKit): String {
        return when (kit) {
            is AfKit -> "af_ad_click"
            else -> if (enabled) "Notification ON" else "Notification OFF"
        }
    }
}
