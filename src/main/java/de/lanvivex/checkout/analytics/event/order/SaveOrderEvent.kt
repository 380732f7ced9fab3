/*
 * Reports an order-save click to PlusKit: the action joins the fixed name and the OrderAction's
 * action() with an underscore, and the label comes from the OrderAction.
 */
package de.lanvivex.checkout.analytics.event.order

import unnamed.AnalyticsEvent
import unnamed.AnalyticsKit
import unnamed.OrderAction
import unnamed.PlusKit

class SaveOrderEvent(private val action: OrderAction) : AnalyticsEvent {

    override fun name(kit: AnalyticsKit): String {
        return "SafeOrder"
    }

    override fun parameters(kit: AnalyticsKit): MutableMap<String, Any> {
        return super.parameters(kit).also {
            if (kit is PlusKit) {
                it["category"] = "Click"
                // An action() of "x" gives "SafeOrder_x".
                it["action"] = "${name(kit)}_${action.action()}"
                it["label"] = action.label()
            }
        }
    }
}
