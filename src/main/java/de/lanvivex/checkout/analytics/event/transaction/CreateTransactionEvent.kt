/*
 * Reports a created transaction. For KmtxTrackerKit it copies the TransactionAction's sum, cart,
 * transaction, coupon, bonus and deposit fields into params, each key sharing one prefix. Other
 * kits get only an event name, "create_transaction", and none of these fields.
 */
package de.lanvivex.checkout.analytics.event.transaction

import de.lanvivex.tracker.event.BaseCustomEvent

import unnamed.KmtxTrackerKit
import unnamed.TrackerKit
import unnamed.TransactionAction

class CreateTransactionEvent(val action: TransactionAction) : BaseCustomEvent() {

    /**
     * Values are copied as they are, with no null checks or formatting. Whatever types
     * TransactionAction holds, including dates, reach the map unchanged.
     */
    override fun addCustomEventParams(kit: KmtxTrackerKit, params: MutableMap<String, Any>) {
        params["alldata_to_merchant_total_sum"] = action.totalSum
        params["alldata_to_merchant_total_sum_eur"] = action.totalSumEur
        params["alldata_to_merchant_total_sum_is_vat"] = action.totalSumIsVat
        params["alldata_to_merchant_date"] = action.date
        params["alldata_to_merchant_cart_id"] = action.cartId
        params["alldata_to_merchant_transaction_id"] = action.transactionId
        params["alldata_to_merchant_coupon_date"] = action.couponDate
        params["alldata_to_merchant_coupon_screen"] = action.couponScreen
        params["alldata_to_merchant_coupon_type"] = action.couponType
        params["alldata_to_merchant_coupon_id"] = action.couponId
        params["alldata_to_merchant_bonus_date"] = action.bonusDate
        params["alldata_to_merchant_bonus_sum"] = action.bonusSum
        params["alldata_to_merchant_deposit_date"] = action.depositDate
        params["alldata_to_merchant_deposit_sum"] = action.depositSum
        // The real event name travels here because getEventName returns the generic
        // "CUSTOM_KMTX_EVENT" for this kit.
        params["event_name"] = "transaction"
    }

    override fun getEventName(kit: TrackerKit): String {
        return when (kit) {
            is KmtxTrackerKit -> "CUSTOM_KMTX_EVENT"
            else -> "create_transaction"
        }
    }
}
