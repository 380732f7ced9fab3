/*
 * Records the chosen payment method from a PaymentAction2, with event names for Facebook and Kmtx
 * and a default name for other kits.
 */
package analytics.events6

import analytics.dispatch.AnalyticsKit
import app.checkout4.PaymentAction2
import app.facebook.FacebookProvider
import app.fenroza.KmtxProvider
import lib.mapper.TrackingEventBase

class PaymentSelectEvent(private val paymentAction: PaymentAction2) : TrackingEventBase() {

    override fun getEventName(kit: AnalyticsKit): String = when (kit) {
        is FacebookProvider -> "fb_mobile_add_payment_info"
        is KmtxProvider -> "payment_method"
        else -> "payment_select"
    }

    override fun addPurchaseParams(kit: FacebookProvider, params: MutableMap<String, Any>) {
        params["fb_success"] = 1
        // Facebook gets a constant success flag of 1 alongside the payment alias.
        params["paymentAlias"] = paymentAction.alias
    }

    override fun addScreenParams(kit: KmtxProvider, params: MutableMap<String, Any>) {
        params["payment_type"] = paymentAction.alias
        // event_name repeats the Kmtx event name, "payment_method", next to the alias sent as
        // payment_type.
        params["event_name"] = getEventName(kit)
    }
}
