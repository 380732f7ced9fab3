/*
 * Analytics event for choosing a Plus package; every kit gets the name Choose_package, and only a
 * Google Analytics kit also gets category and action added to the base parameters.
 */
package de.lanvivex.categories.analytics.event

import unnamed.AnalyticsEvent
import unnamed.GoogleAnalyticsKit
import unnamed.ScreenKit

class PlusChoosePackageEvent : AnalyticsEvent {
    override fun getParameters(kit: ScreenKit): MutableMap<String, Any> {
        val parameters = super.getParameters(kit)
        if (kit is GoogleAnalyticsKit) {
            parameters.put("category", "Plus")
            parameters.put("action", "Choose_package")
        }
        return parameters
    }
    override fun getEventName(kit: ScreenKit): String = "Choose_package"
}
