/*
 * Reports a click on the use-deposit control as an Ecommerce category event with a fixed action
 * and label, so nothing varies between instances.
 */
package de.lanvivex.checkout.analytics.event.deposit

import de.lanvivex.tracker.event.BaseCustomEvent

import unnamed.AnalyticsKit
import unnamed.CategoryEventKit

class UseDepositClickEvent : BaseCustomEvent() {
    override fun addEventParams(kit: CategoryEventKit, params: MutableMap<String, Any>): Unit = with(params) {
        put("category", "Ecommerce")
        put("action", "Deposit")
        put("label", "Click use deposit")
    }

    override fun getEventName(kit: AnalyticsKit) = "UseDepositClickEvent"
}
