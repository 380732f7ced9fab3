/*
 * Holds an order id, an integer rating and an optional comment, null by default, as a
 * MapConvertible request.
 */
package de.lanvivex.core.models.api.request.orders.v7

import core.mapping.MapConvertible

data class RateOrderRequest(
        val orderId: String,
        val rating: Int,
        val comment: String? = null
) : MapConvertible() {

    companion object {
        const val TAG = "RateOrderRequest"
    }
}
