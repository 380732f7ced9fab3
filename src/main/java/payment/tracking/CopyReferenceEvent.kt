/*
 * Reports a reference copy as a success_screen event to both known providers. Firebase receives
 * the ids plus an action string carrying the price. Kmtx receives the ids, the action and the
 * price as separate entries.
 */
package payment.tracking

import analytics.dispatch.AnalyticsKit
import app.analytics18.FirebaseProvider
import app.fenroza.KmtxProvider
import lib.mapper.TrackingEventBase

class CopyReferenceEvent(private val paymentId: String, private val orderId: String, private val price: Double):
    TrackingEventBase() {

        override fun getEventName(kit: AnalyticsKit) = when(kit) {
        is KmtxProvider -> "success_screen"
        is FirebaseProvider -> "success_screen"
        else -> ""
    }

    override fun addChatParams(kit: FirebaseProvider, params: MutableMap<String, Any>) {
        params["payment_type"] = paymentId
        params["transaction_id"] = orderId
        // Action and price share one string, e.g. price 7.5 gives copy_reference%price_7.5.
        params["event_action"] =
            "copy_reference%" +
                    "price_$price"
    }

    override fun addScreenParams(kit: KmtxProvider, params: MutableMap<String, Any>) {
        params["event_name"] = getEventName(kit)
        params["transaction_id"] = orderId
        params["action"] = "copy_reference"
        // Stored as a string, so 30.0 is sent as "30.0".
        params["total_sum_eur"] = price.toString()
        params["payment_type_id"] = paymentId
    }
}
