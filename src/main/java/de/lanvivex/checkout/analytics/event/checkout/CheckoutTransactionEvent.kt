/*
 * Builds a transaction analytics event. Its parameters gain a nested CUSTOM_PAR map only when the
 * kit is a CustomParamsKit, and other kits get just the inherited parameters.
 */
package de.lanvivex.checkout.analytics.event.checkout

import unnamed.AnalyticsEvent
import unnamed.AnalyticsKit
import unnamed.CustomParamsKit

class CheckoutTransactionEvent(private val clientId: Long, private val carId: Int) :
    AnalyticsEvent {

    override fun name(kit: AnalyticsKit): String = "CUSTOM_KMTX_EVENT"

    override fun parameters(kit: AnalyticsKit): MutableMap<String, Any> =
        super.parameters(kit).also {
            if (kit is CustomParamsKit) {
                // Both ids are stored as strings, so car id 42 is sent as "42".
                it["CUSTOM_PAR"] = hashMapOf(
                    "event_name" to "transaction",
                    "car_id" to carId.toString(),
                    "CLIENT_ID" to clientId.toString()
                )
            }
        }
}
