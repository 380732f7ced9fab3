/*
 * Describes the choice of a payment method for four kits: screen, Facebook, category event and
 * custom event, each filled from the PaymentAction's title or alias. Passing previousPayment turns
 * the category event into a change report that names the old and new alias, and also renames the
 * event for that kit.
 */
package de.lanvivex.checkout.analytics.event.payment

import de.lanvivex.tracker.event.BaseCustomEvent

import unnamed.AnalyticsKit
import unnamed.CategoryEventKit
import unnamed.CustomEventKit
import unnamed.FacebookKit
import unnamed.PaymentAction
import unnamed.ScreenKit

class PaymentSelectEvent(
    private val paymentAction: PaymentAction,
    private val previousPayment: PaymentAction? = null
) : BaseCustomEvent() {

    override fun addScreenParams(kit: ScreenKit, params: MutableMap<String, Any>): Unit = with(params) {
        put("id", paymentAction.title)
        put("title", paymentAction.title)
        put("paymentAlias", paymentAction.alias)
    }

    override fun addTimingParams(kit: FacebookKit, params: MutableMap<String, Any>): Unit = with(params) {
        put("fb_success", 1)
        put("paymentAlias", paymentAction.alias)
    }

    override fun addEventParams(kit: CategoryEventKit, params: MutableMap<String, Any>): Unit = with(params) {
        put("category", "Click")
        if (previousPayment == null) {
            put("action", "Payment method select")
            put("label", paymentAction.alias)
        } else {
            put("action", "User did change payment method")
            // With old alias card and new alias cash, the label reads Old: card - New: cash.
            put(
                "label",
                "Old: ${previousPayment.alias} - New: ${paymentAction.alias}"
            )
        }
    }

    override fun addCustomEventParams(kit: CustomEventKit, params: MutableMap<String, Any>): Unit = with(params) {
        put("payment_type", paymentAction.alias)
        put("event_name", "payment_method")
    }

    /**
     * The branches are checked in order, so a kit matching an earlier type wins; a category kit
     * without previousPayment falls through to payment_select.
     */
    override fun getEventName(kit: AnalyticsKit) = when {
        kit is FacebookKit -> "fb_mobile_add_payment_info"
        kit is CustomEventKit -> "CUSTOM_KMTX_EVENT"
        kit is CategoryEventKit && previousPayment != null -> "User did change payment method"
        else -> "payment_select"
    }
}
