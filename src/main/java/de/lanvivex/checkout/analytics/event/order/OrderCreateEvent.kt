/*
 * Turns an OrderCreateAction into a custom event whose parameters copy the order, transaction,
 * coupon, bonus, deposit and payment fields one for one. The event name is order_create for every
 * kit, and the same string is also sent as the event_name parameter.
 */
package de.lanvivex.checkout.analytics.event.order

import de.lanvivex.tracker.event.BaseCustomEvent

import unnamed.AnalyticsKit
import unnamed.CustomEventKit
import unnamed.NullableBooleans
import unnamed.OrderCreateAction

class OrderCreateEvent(private var action: OrderCreateAction) : BaseCustomEvent() {

    override fun addCustomEventParams(kit: CustomEventKit, params: MutableMap<String, Any>): Unit = with(params) {
        put("ORDER_ID", action.orderId)
        put("event_name", "order_create")
        put("transaction_id", action.transactionId)
        put("transaction_total_sum", action.totalSum)
        put("transaction_total_sum_eur", action.totalSumEur)
        // The VAT flag goes through NullableBooleans.orFalse and then toString, so the map
        // receives a string rather than a boolean.
        put("transaction_total_sum_is_vat", NullableBooleans.orFalse(action.totalSumIsVat).toString())
        put("transaction_date", action.date)
        put("transaction_cart_id", action.cartId)
        put("transaction_coupon_date", action.couponDate)
        put("transaction_coupon_id", action.couponId)
        put("transaction_coupon_type", action.couponType)
        put("transaction_bonus_date", action.bonusDate)
        put("transaction_bonus_sum", action.bonusSum)
        put("transaction_deposit_date", action.depositDate)
        put("transaction_deposit_sum", action.depositSum)
        put("payment", action.payment)
    }

    override fun getEventName(kit: AnalyticsKit) = "order_create"
}
