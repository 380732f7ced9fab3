/*
 * Event for selecting a payment method in Plus. The label is the method with a "_Plus" suffix.
 */
package de.lanvivex.plus.analytics.event

import de.lanvivex.tracker.event.BaseCustomEvent
import unnamed.EventKit
import unnamed.TrackerKit

class PlusPaymentMethodSelectEvent(
    private val paymentMethod: String
): BaseCustomEvent() {
    override fun addEventParams(kit: EventKit, params: MutableMap<String, Any?>) {
        params["category"] = "Click"
        params["action"] = "Payment method select"
        // For example, paymentMethod "card" gives the label "card_Plus".
        params["label"] = paymentMethod + "_Plus"
    }

    override fun eventName(kit: TrackerKit): String = "Payment method select"
}
