/*
 * Describes a deposit purchase for two analytics kits: the screen parameters carry the order id
 * and the price separately, while the category event joins them into one label.
 */
package de.lanvivex.checkout.analytics.event.deposit

import de.lanvivex.tracker.event.BaseCustomEvent

import unnamed.AnalyticsKit
import unnamed.CategoryEventKit
import unnamed.ScreenKit

class DepositPurchaseEvent(private val orderId: String, private val price: String) : BaseCustomEvent() {
    override fun addScreenParams(kit: ScreenKit, params: MutableMap<String, Any>): Unit = with(params) {
        put("OrderId", orderId)
        put("DepositBalance", price)
    }

    override fun addEventParams(kit: CategoryEventKit, params: MutableMap<String, Any>): Unit = with(params) {
        put("category", "Ecommerce")
        put("action", "Deposit")
        // For order A1 and price 10, the label reads A1 - 10.
        put("label", "$orderId - $price")
    }

    override fun getEventName(kit: AnalyticsKit) = "DepositPurchaseEvent"
}
