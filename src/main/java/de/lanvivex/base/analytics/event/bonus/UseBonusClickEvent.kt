/*
 * Records a click on using a bonus. It shares its category and action with the bonus info event
 * and differs only in the label.
 */
package de.lanvivex.base.analytics.event.bonus

import unnamed.AnalyticsEvent
import unnamed.EventKit
import unnamed.ScreenKit

class UseBonusClickEvent : AnalyticsEvent {

    override fun label(kit: ScreenKit): String = "UseBonusClickEvent"

    override fun stringParams(kit: ScreenKit): MutableMap<String, Any?> {
        return super.stringParams(kit).apply {
            // Kits other than EventKit get just the inherited parameters.
            when (kit) {
                is EventKit -> {
                    put("category", "Ecommerce")
                    put("action", "Bonus")
                    put("label", "Click use bonus")
                }
            }
        }
    }
}
