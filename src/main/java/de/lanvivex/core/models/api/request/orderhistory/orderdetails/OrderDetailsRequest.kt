/*
 * Holds the id for an order-details request as a MapConvertible value.
 */
package de.lanvivex.core.models.api.request.orderhistory.orderdetails

import core.mapping.MapConvertible

data class OrderDetailsRequest(
    val id: String
) : MapConvertible() {
    companion object {
        const val TAG = "OrderDetailsRequest"
    }
}
