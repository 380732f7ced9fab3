/*
 * Holds the id for an invoice request as a MapConvertible value.
 */
package de.lanvivex.core.models.api.request.orderhistory.invoice

import core.mapping.MapConvertible

data class InvoiceRequest(
        val id: String
) : MapConvertible() {
    companion object {
        const val TAG = "InvoiceRequest"
    }
}
