/*
 * Names a notification toggle event by its new state, except under an AdsKit, which always gets a
 * fixed ad-click name. Params are added in two shapes: category, action and label for a
 * CategoryKit, or id and value for any other kit.
 */
package de.lanvivex.base.analytics.event.notification

import unnamed.AdsKit
import unnamed.AnalyticsEvent
import unnamed.CategoryKit
import unnamed.ScreenKit

class NotificationEnabledEvent(
    private val enabled: Boolean
) : AnalyticsEvent {

    override fun getEventName(kit: ScreenKit): String =
        when (kit) {
            is AdsKit -> "af_ad_click"
            else -> if (enabled) "Notification ON" else "Notification OFF"
        }

    override fun buildParams(kit: ScreenKit) = super.buildParams(kit).apply {
        // Both branches record the same ON/OFF text. Only the keys differ: a disabled toggle gives
        // "Notification OFF" as the label or as the value.
        if (kit is CategoryKit) {
            put("category", "Click")
            put("action", "Profile - Settings")
            put("label", if (!enabled) "Notification OFF" else "Notification ON")
        } else {
            put("id", "Profile - Settings")
            put("value", if (!enabled) "Notification OFF" else "Notification ON")
        }
    }
}
