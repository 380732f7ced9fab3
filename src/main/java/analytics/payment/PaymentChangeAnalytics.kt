/*
 * Builds the Kmtx analytics event for changing the payment method. It sends the given payment name
 * as payment_type.
 */
package analytics.payment

import analytics.dispatch.AnalyticsKit
import app.fenroza.KmtxProvider
import lib.mapper.TrackingEventBase

class PaymentChangeAnalytics(
    private val paymentName: String
) : TrackingEventBase() {

    /**
     * Only Kmtx kits get a name; every other kit gets an empty string.
     */
    override fun getEventName(kit: AnalyticsKit): String = when (kit) {
        is KmtxProvider -> {
            "change_payment_method"
        }
        else -> ""
    }

    override fun addScreenParams(kit: KmtxProvider, map: MutableMap<String, Any>) {
        map["event_name"] = "change_payment_method"
        map["payment_type"] = paymentName
    }

    companion object
}
