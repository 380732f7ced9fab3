/*
 * Records a bonus purchase for one order: the order id and price fill the screen parameters, and
 * the event parameters carry a fixed category and action.
 */
package de.lanvivex.tracker.event.bonus

import de.lanvivex.tracker.event.BaseCustomEvent
import unnamed.EventKit
import unnamed.Kit
import unnamed.ScreenKit

class BonusPurchaseEvent(private val orderId: String, private val price: String) : BaseCustomEvent() {
    override fun addScreenParams(kit: ScreenKit, params: MutableMap<String, Any?>) {
        with(params) {
            put("OrderId", orderId)
            // The price is stored under the key BonusBalance.
            put("BonusBalance", price)
        }
    }

    override fun addEventParams(kit: EventKit, params: MutableMap<String, Any?>) {
        with(params) {
            put("category", "Ecommerce")
            put("action", "Bonus")
            // The label joins both values, e.g. orderId "A1" and price "5" give "A1 - 5".
            put("label", "$orderId - $price")
        }
    }

    override fun getEventName(kit: Kit): String = "BonusPurchaseEvent"
}
