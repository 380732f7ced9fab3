/*
 * Analytics event for a click on the Plus GIF banner in the catalogue, named click_plus_gif_banner
 * for every kit; Google Analytics kits also receive category Click, action and label on top of the
 * base parameters.
 */
package de.lanvivex.categories.analytics.event.banner

import unnamed.AnalyticsEvent
import unnamed.GoogleAnalyticsKit
import unnamed.ScreenKit

class PlusClickGifEvent : AnalyticsEvent {
    override fun getParameters(kit: ScreenKit): MutableMap<String, Any> {
        val parameters = super.getParameters(kit)
        if (kit is GoogleAnalyticsKit) {
            parameters.apply {
                put("category", "Click")
                put("action", "plusBanner_static")
                put("label", "Catalogue")
            }
        }
        return parameters
    }
    override fun getEventName(kit: ScreenKit): String = "click_plus_gif_banner"
}
