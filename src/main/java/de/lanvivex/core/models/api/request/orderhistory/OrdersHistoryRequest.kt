/*
 * Carries the page number for an order-history request as a MapConvertible value.
 */
package de.lanvivex.core.models.api.request.orderhistory

import core.mapping.MapConvertible

data class OrdersHistoryRequest(
        val page: Int
) : MapConvertible() {
    companion object {
        const val TAG = "OrdersHistoryRequest"
    }
}
