/*
 * Analytics event for viewing the catalogue title. Every kit gets the name Items_for_CarID, and
 * event kits also receive fixed view parameters.
 */
package de.lanvivex.categories.analytics.event

import de.lanvivex.tracker.event.BaseCustomEvent
import unnamed.AnalyticsKit
import unnamed.EventKit

internal class TitleViewEvent : BaseCustomEvent() {

    override fun eventName(kit: AnalyticsKit): String {
        return when (kit) {
            else -> "Items_for_CarID"
        }
    }

    override fun addEventParams(kit: EventKit, params: MutableMap<String, Any>) {
        params["category"] = "View"
        params["action"] = "Items_for_CarID"
        params["label"] = "Catalogue"
    }
}
