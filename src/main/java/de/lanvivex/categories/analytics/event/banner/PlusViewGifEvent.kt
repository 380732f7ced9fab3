/*
 * Analytics event for viewing the Plus GIF banner in the catalogue, named view_plus_gif_banner for
 * every kit; Google Analytics kits also receive category View, action and label on top of the base
 * parameters.
 */
package de.lanvivex.categories.analytics.event.banner

import unnamed.AnalyticsEvent
import unnamed.GoogleAnalyticsKit
import unnamed.ScreenKit

class PlusViewGifEvent : AnalyticsEvent {
    override fun getParameters(kit: ScreenKit): MutableMap<String, Any> {
        val parameters = super.getParameters(kit)
        if (kit is GoogleAnalyticsKit) {
            parameters.apply {
                put("category", "View")
                put("action", "plusBanner_static")
                put("label", "Catalogue")
            }
        }
        return parameters
    }
    override fun getEventName(kit: ScreenKit): String = "view_plus_gif_banner"
}
