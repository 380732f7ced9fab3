/*
 * Records a bonus purchase with its order ID and price. EventKit gets both combined into one
 * label, and every other kit gets them as separate keys.
 */
package de.lanvivex.base.analytics.event.bonus

import unnamed.AnalyticsEvent
import unnamed.EventKit
import unnamed.ScreenKit

class BonusPurchaseEvent(val orderId: String, val price: String) : AnalyticsEvent {

    override fun label(kit: ScreenKit): String = "BonusPurchaseEvent"

    override fun stringParams(kit: ScreenKit): MutableMap<String, Any?> {
        return super.stringParams(kit).apply {
            when (kit) {
                is EventKit -> {
                    put("category", "Ecommerce")
                    put("action", "Bonus")
                    // For example, orderId "A17" and price "5.00" give the label "A17 - 5.00".
                    put("label", "$orderId - $price")
                }
                else -> {
                    put("OrderId", orderId)
                    put("BonusBalance", price)
                }
            }
        }
    }
}
