/*
 * Builds the order_create analytics event from an order creation action. addScreenParams copies
 * the action's ids, totals, dates, coupon, bonus, deposit and payment values into the parameter
 * map. Most string fields go through ifOrDefault with a validity predicate from the companion
 * object, and some also pass "0" as the default. addOrderParams adds the last order date and one
 * flag. The predicates are stateless lambdas shared by all instances.
 */
package app.tracking3

import analytics.dispatch.AnalyticsKit
import app.fenroza.KmtxProvider
import app.order3.OrderCreateAction
import de.lanvivex.core.util.toInt
import lib.mapper.TrackingEventBase

internal class OrderCreateTracker(
    private var action: OrderCreateAction
) : TrackingEventBase() {

    override fun getEventName(kit: AnalyticsKit): String = "order_create"

    override fun addScreenParams(kit: KmtxProvider, params: MutableMap<String, Any?>) {
        // Order id, transaction id, bonus sum and deposit sum pass "0" as the default for when the
        // predicate rejects an empty value; the other checked fields pass no default of their own.
        params["ORDER_ID"] = action.orderId.ifOrDefault("0", isValid = isOrderIdValid)

        params["commercial_order_id"] = action.commercialOrderId
            .ifOrDefault(isValid = isCommercialOrderIdValid)

        params["event_name"] = getEventName(kit)
        params["transaction_id"] = action.transactionId
            .ifOrDefault("0", isValid = isTransactionIdValid)

        params["transaction_total_sum"] = action.totalSum
        params["transaction_total_sum_eur"] = action.totalSumEur
        params["transaction_total_sum_is_vat"] = action.isVat.toInt()
        params["transaction_date"] = action.date

        // The cart id predicate takes the tracker and reads action.cartId from it instead of using
        // its id argument.
        params["transaction_cart_id"] = action.cartId
            .ifOrDefault { isCartIdValid(this, it) }

        params["transaction_coupon_date"] = action.couponDate
            .ifOrDefault(isValid = isCouponDateValid)

        // couponId is passed through without a validity check, unlike the coupon date and coupon
        // type next to it.
        params["transaction_coupon_id"] = action.couponId

        // Coupon type counts as invalid when it is empty or exactly "0", so "0" is handled like an
        // empty type.
        params["transaction_coupon_type"] = action.couponType
            .ifOrDefault(isValid = isCouponTypeValid)

        params["transaction_bonus_date"] = action.bonusDate
            .ifOrDefault(isValid = isBonusDateValid)

        params["transaction_bonus_sum"] = action.bonusSum
            .ifOrDefault("0", isValid = isBonusSumValid)

        params["transaction_deposit_date"] = action.depositDate
            .ifOrDefault(isValid = isDepositDateValid)

        params["transaction_deposit_sum"] = action.depositSum
            .ifOrDefault("0", isValid = isDepositSumValid)

        params["payment"] = action.paymentId.ifOrDefault(isValid = isPaymentValid)

    }

    override fun addOrderParams(kit: AnalyticsKit, params: MutableMap<String, Any?>) {
        // The same action.date feeds lastOrder here and transaction_date in the screen parameters.
        params["lastOrder"] = action.date
        params["is_expert_check_enabled"] = action.isBeldeLixEnabled
    }

    private companion object {

        val isOrderIdValid = { id: String -> id.isNotEmpty() }

        val isCommercialOrderIdValid = { id: String -> id.isNotEmpty() }

        val isTransactionIdValid = { id: String -> id.isNotEmpty() }

        val isCartIdValid = { tracker: OrderCreateTracker, id: String ->
            tracker.action.cartId.isNotEmpty()
        }

        val isCouponDateValid = { date: String -> date.isNotEmpty() }

        val isCouponTypeValid = { type: String -> type.isNotEmpty() && type != "0" }

        val isBonusDateValid = { date: String -> date.isNotEmpty() }

        val isBonusSumValid = { sum: String -> sum.isNotEmpty() }

        val isDepositDateValid = { date: String -> date.isNotEmpty() }

        val isDepositSumValid = { sum: String -> sum.isNotEmpty() }

        val isPaymentValid = { paymentId: String -> paymentId.isNotEmpty() }

    }

}
