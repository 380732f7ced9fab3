/*
 * Turns an OrderSummaryAction into a custom event that lists the order's total, delivery, service,
 * pledge, bonus and coupon sums, each paired with a euro figure except the coupon sum.
 * getEventName returns CUSTOM_KMTX_EVENT for the custom event kit and order_summary_open for any
 * other kit, while the event_name parameter is order_summary.
 */
package de.lanvivex.checkout.analytics.event.order

import de.lanvivex.tracker.event.BaseCustomEvent

import unnamed.AnalyticsKit
import unnamed.CustomEventKit
import unnamed.NullableBooleans
import unnamed.OrderSummaryAction

class OrderSummaryOpenEvent(private val action: OrderSummaryAction) : BaseCustomEvent() {

    override fun addCustomEventParams(kit: CustomEventKit, params: MutableMap<String, Any>): Unit = with(params) {
        put("alldata_total_sum", action.totalSum)
        put("alldata_total_sum_eur", action.totalSumEur)
        // The VAT flag goes through NullableBooleans.orFalse and is converted to a string before
        // it is stored.
        put("alldata_total_sum_is_vat", NullableBooleans.orFalse(action.totalSumIsVat).toString())
        put("alldata_delivery_cost", action.deliveryCost)
        put("alldata_delivery_cost_eur", action.deliveryCostEur)
        put("alldata_so_cost", action.soCost)
        put("alldata_so_cost_eur", action.soCostEur)
        put("alldata_big_delivery_cost", action.bigDeliveryCost)
        put("alldata_big_delivery_cost_eur", action.bigDeliveryCostEur)
        put("alldata_pledge_sum", action.pledgeSum)
        put("alldata_pledge_sum_eu", action.pledgeSumEur)
        put("alldata_bonus_sum", action.bonusSum)
        put("alldata_bonus_sum_eur", action.bonusSumEur)
        put("alldata_coupon_sum", action.couponSum)
        // The payment type id is stored as its string form.
        put("alldata_payment_type_id", action.paymentTypeId.toString())
        put("event_name", "order_summary")
    }

    override fun getEventName(kit: AnalyticsKit) =
        if (kit is CustomEventKit) "CUSTOM_KMTX_EVENT" else "order_summary_open"
}
