/*
 * Builds the quick-purchase analytics event. Which parameters are added depends on the kit type:
 * tracker kits get an ecommerce category and action, and every other kit gets a single flag.
 */
package de.lanvivex.checkout.analytics.event.purchase

import unnamed.AnswersEvent
import unnamed.ScreenKit
import unnamed.TrackerKit

class QuickPurchaseEvent : AnswersEvent {

    override fun eventName(kit: ScreenKit): String = "quick_order"

    override fun eventParams(kit: ScreenKit): MutableMap<String, Any> {
        val resultMap = super.eventParams(kit)
        if (kit is TrackerKit) {
            resultMap["category"] = "Ecommerce"
            resultMap["action"] = "Quick purchase"
        } else {
            resultMap["1-click order"] = "true"
        }
        return resultMap
    }
}
