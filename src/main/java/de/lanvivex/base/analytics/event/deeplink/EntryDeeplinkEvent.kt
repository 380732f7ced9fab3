/*
 * Records entry through a deeplink. One constant serves as both the label and the EventKit action,
 * while the label parameter is the lowercase "deeplink".
 */
package de.lanvivex.base.analytics.event.deeplink

import unnamed.AnalyticsEvent
import unnamed.EventKit
import unnamed.ScreenKit

class EntryDeeplinkEvent : AnalyticsEvent {

    /**
     * Changing this value changes both the event label and the EventKit action.
     */
    private val action = "Deeplink"

    override fun label(kit: ScreenKit): String = action

    override fun stringParams(kit: ScreenKit): MutableMap<String, Any?> {
        return super.stringParams(kit).apply {
            when (kit) {
                is EventKit -> {
                    put("category", "Click")
                    put("label", "deeplink")
                    put("action", action)
                }
            }
        }
    }
}
