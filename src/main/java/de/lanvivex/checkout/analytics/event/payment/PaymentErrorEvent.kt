/*
 * Reports a payment error as screen parameters under the name payment_error.
 */
package de.lanvivex.checkout.analytics.event.payment

import de.lanvivex.tracker.event.BaseCustomEvent

import unnamed.AnalyticsKit
import unnamed.ScreenKit

class PaymentErrorEvent: BaseCustomEvent() {
    /**
     * Both are read when addScreenParams runs, so they must be set before that; unset ones are
     * stored as null.
     */
    var payment: String? = null
    var message: String? = null

    override fun addScreenParams(kit: ScreenKit, params: MutableMap<String, Any?>) {
        params.apply {
            put("payment", payment)
            put("message", message)
        }
    }

    override fun getEventName(kit: AnalyticsKit): String? = "payment_error"
}
