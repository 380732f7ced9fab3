/*
 * Wraps one order id as a map-convertible request and defines a TAG constant.
 */
package de.lanvivex.core.models.api.request.orders

import core.mapping.MapConvertible

public data class OrderIsPayedRequest (
    val orderId: String
) : MapConvertible() {
    public companion object {
        public const val TAG: String = "OrderIsPayedRequest"
    }
}
