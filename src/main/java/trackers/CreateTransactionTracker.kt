/*
 * Maps a CreateTransactionAction onto the parameters of the Kmtx transaction event. Totals, the
 * VAT flag, dates and ids are copied from the action. Optional fields go through ifOrDefault with
 * one of the companion validators as the test, and a fixed coupon screen and the event name are
 * added. Only the Kmtx hook is overridden here; other kits see the name create_transaction.
 */
package trackers

import de.lanvivex.checkout.analytics.action.CreateTransactionAction
import analytics.dispatch.AnalyticsKit
import app.fenroza.KmtxProvider
import lib.mapper.TrackingEventBase

internal class CreateTransactionTracker(val action: CreateTransactionAction) : TrackingEventBase() {

    /**
     * Shared validators held as Function1 objects: each string check requires non-empty text, and
     * some also reject a zero value.
     */
    companion object {
        val isCommercialOrderIdValid = object : Function1<String, Boolean> {
            override fun invoke(p1: String): Boolean {
                return p1.length > 0
            }
        }
        val isCartIdValid = object : Function1<String, Boolean> {
            override fun invoke(p1: String): Boolean {
                return p1.length > 0
            }
        }
        val isCouponDateValid = object : Function1<String, Boolean> {
            override fun invoke(p1: String): Boolean {
                return p1.length > 0
            }
        }
        /**
         * Rejects empty text and the literal "0": "0" fails, "3" passes.
         */
        val isCouponTypeValid = object : Function1<String, Boolean> {
            override fun invoke(p1: String): Boolean {
                return p1.length > 0 && p1 != "0"
            }
        }
        /**
         * Works on an Int, unlike the others: 0 and negatives fail, 1 passes.
         */
        val isCouponIdValid = object : Function1<Int, Boolean> {
            override fun invoke(p1: Int): Boolean {
                return p1 > 0
            }
        }
        val isBonusDateValid = object : Function1<String, Boolean> {
            override fun invoke(p1: String): Boolean {
                return p1.length > 0
            }
        }
        /**
         * Only the exact text "0.0" counts as zero here, so "0.0" fails while "12.5" passes.
         */
        val isBonusSumValid = object : Function1<String, Boolean> {
            override fun invoke(p1: String): Boolean {
                return p1.length > 0 && p1 != "0.0"
            }
        }
        val isDepositDateValid = object : Function1<String, Boolean> {
            override fun invoke(p1: String): Boolean {
                return p1.length > 0
            }
        }
        val isDepositSumValid = object : Function1<String, Boolean> {
            override fun invoke(p1: String): Boolean {
                return p1.length > 0 && p1 != "0.0"
            }
        }
    }

    override fun addScreenParams(kit: KmtxProvider, params: MutableMap<String, Any?>) {
        params["alldata_to_merchant_total_sum"] = action.merchantTotalSum
        params["alldata_to_merchant_total_sum_eur"] = action.merchantTotalEuro
        // Sent as 1 for true and 0 for false through boolToInt.
        params["alldata_to_merchant_total_sum_is_vat"] = action.merchantIsVat.boolToInt()
        params["alldata_to_merchant_date"] = action.merchantTransactionDate

        params["commercial_order_id"] = action.commercialOrderId.ifOrDefault { isCommercialOrderIdValid(it) }
        params["alldata_to_merchant_cart_id"] = action.merchantCartID.ifOrDefault { isCartIdValid(it) }
        params["alldata_to_merchant_transaction_id"] = action.merchantTransactionID
        params["alldata_to_merchant_coupon_date"] = action.merchantCouponDate.ifOrDefault { isCouponDateValid(it) }
        params["alldata_to_merchant_coupon_screen"] = "AllData"
        params["alldata_to_merchant_coupon_type"] = action.merchantCouponType.ifOrDefault { isCouponTypeValid(it) }
        // The coupon id has an explicit "0" default, and the lambda asserts the id non-null with
        // !! before the Int check, so it must not run on null.
        params["alldata_to_merchant_coupon_id"] = action.merchantCouponID.ifOrDefault("0") { isCouponIdValid.invoke(it!!) }
        params["alldata_to_merchant_bonus_date"] = action.merchantBonusDate.ifOrDefault { isBonusDateValid(it) }
        // The validator object is passed straight in as the function argument, with the same
        // effect as wrapping it in a lambda.
        params["alldata_to_merchant_bonus_sum"] = action.merchantBonusSum.ifOrDefault("0", isBonusSumValid)
        params["alldata_to_merchant_deposit_date"] = action.merchantDepositDate.ifOrDefault { isDepositDateValid(it) }
        params["alldata_to_merchant_deposit_sum"] = action.merchantDepositSum.ifOrDefault("0", isDepositSumValid)
        // addScreenParams only receives a KmtxProvider, so this is always "transaction".
        params["event_name"] = getEventName(kit)
    }

    override fun getEventName(kit: AnalyticsKit) = when (kit) {
        is KmtxProvider -> "transaction"
        else -> "create_transaction"
    }

    fun Boolean.boolToInt() = if (this) 1 else 0
}
