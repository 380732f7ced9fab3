/*
 * Builds the order summary analytics event from an order summary action. The event name depends on
 * the analytics kit. addScreenParams fills the map with totals, delivery, service, pledge, bonus
 * and coupon amounts plus the payment type. Amount fields go through ifOrDefault with "0" as the
 * default and a predicate from the companion object. Numeric predicates need a value above zero;
 * string predicates reject empty text, and two of them also reject "0.0".
 */
package app.tracking3

import analytics.dispatch.AnalyticsKit
import app.fenroza.KmtxProvider
import app.order3.OrderSummaryOpenAction
import de.lanvivex.core.util.toInt
import lib.mapper.TrackingEventBase

internal class OrderSummaryTracker(
    private val action: OrderSummaryOpenAction
) : TrackingEventBase() {

    override fun getEventName(kit: AnalyticsKit): String {
        // A KmtxProvider kit gets "order_summary"; any other kit gets "order_summary_open".
        return when (kit) {
            is KmtxProvider -> "order_summary"

            else -> "order_summary_open"
        }
    }

    override fun addScreenParams(kit: KmtxProvider, params: MutableMap<String, Any?>) {
        params["alldata_total_sum"] = action.totalSum
        params["alldata_total_sum_eur"] = action.totalSumEur
        params["alldata_total_sum_is_vat"] = action.isVat.toInt()
        params["alldata_delivery_cost"] = action.deliveryCost
        params["alldata_delivery_cost_eur"] = action.deliveryCostEur

        params["alldata_so_cost"] = action.soCost
            .ifOrDefault("0") { isSoCostPositive(it) }

        params["alldata_so_cost_eur"] = action.soCostEur
            .ifOrDefault("0") { isSoCostEurPositive(it) }

        params["alldata_big_delivery_cost"] = action.deliveryBigCost
            .ifOrDefault("0") { isBigDeliveryCostPositive(it) }

        params["alldata_big_delivery_cost_eur"] = action.deliveryBigCostEur
            .ifOrDefault("0", isValid = isBigDeliveryCostEurValid)

        params["alldata_pledge_sum"] = action.pledgeSum
            .ifOrDefault("0", isValid = isPledgeSumValid)

        params["alldata_pledge_sum_eu"] = action.pledgeSumEur
            .ifOrDefault("0") { isPledgeSumEurPositive(it) }

        params["alldata_bonus_sum"] = action.bonusSum
            .ifOrDefault("0") { isBonusSumPositive(it) }

        params["alldata_bonus_sum_eur"] = action.bonusSumEur
            .ifOrDefault("0") { isBonusSumEurPositive(it) }

        params["alldata_coupon_sum"] = action.couponSum
            .ifOrDefault("0", isValid = isCouponSumValid)

        params["alldata_payment_type_id"] = action.paymentTypeId

        // kit is a KmtxProvider in this method, so the name written here is always
        // "order_summary".
        params["event_name"] = getEventName(kit)
    }

    private companion object {

        val isSoCostPositive = { sum: Double -> sum > 0.0 }

        val isSoCostEurPositive = { sum: Double -> sum > 0.0 }

        val isBigDeliveryCostPositive = { sum: Double -> sum > 0.0 }

        /**
         * 0.0.toString() is "0.0", so only that exact text counts as zero; "0" or "0.00" pass as
         * valid.
         */
        val isBigDeliveryCostEurValid = { sum: String -> sum.isNotEmpty() && sum != 0.0.toString() }

        val isPledgeSumValid = { sum: String -> sum.isNotEmpty() && sum != 0.0.toString() }

        val isPledgeSumEurPositive = { sum: Double -> sum > 0.0 }

        val isBonusSumPositive = { sum: Double -> sum > 0.0 }

        val isBonusSumEurPositive = { sum: Double -> sum > 0.0 }

        /**
         * Coupon sum is checked only for emptiness, so "0.0" passes here, unlike the pledge and
         * big delivery sums.
         */
        val isCouponSumValid = { sum: String -> sum.isNotEmpty() }

    }

}
