/*
 * Builds the analytics event sent when the checkout order summary opens. For a checkout screen kit
 * it nests the car and client ids under one custom parameter; for any other kit it returns only
 * the inherited parameters.
 */
package de.lanvivex.checkout.analytics.event.checkout

import unnamed.AnswersEvent
import unnamed.CheckoutScreenKit
import unnamed.ScreenKit

class CheckoutOpenEvent(
    private val clientId: Long,
    private val carId: Int
) : AnswersEvent {

    /**
     * The same fixed name is reported for every kit; the actual event identity travels as
     * "event_name" inside the custom map.
     */
    override fun eventName(kit: ScreenKit): String = "CUSTOM_KMTX_EVENT"

    override fun eventParams(kit: ScreenKit): MutableMap<String, Any> {
        val result = super.eventParams(kit)
        // Only checkout screen kits receive the nested map. The ids are stored as strings, so
        // carId 42 becomes "42".
        if (kit is CheckoutScreenKit) {
            val customParams = hashMapOf<String, Any>()
            customParams["event_name"] = "order_summary"
            customParams["car_id"] = carId.toString()
            customParams["client_id"] = clientId.toString()
            result["CUSTOM_PAR"] = customParams
        }
        return result
    }
}
