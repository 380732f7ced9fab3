/*
 * Records a click on the bonus info, with a fixed label for every kit.
 */
package de.lanvivex.base.analytics.event.bonus

import unnamed.AnalyticsEvent
import unnamed.EventKit
import unnamed.ScreenKit

class BonusInfoClickEvent : AnalyticsEvent {

    override fun label(kit: ScreenKit): String = "BonusInfoClickEvent"

    override fun stringParams(kit: ScreenKit): MutableMap<String, Any?> {
        return super.stringParams(kit).apply {
            // Only EventKit gets the category, action and label triple; there is no else branch,
            // so other kits get just the inherited parameters.
            when (kit) {
                is EventKit -> {
                    put("category", "Ecommerce")
                    put("action", "Bonus")
                    put("label", "Info")
                }
            }
        }
    }
}
