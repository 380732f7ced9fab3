/*
 * Holds a required payment id and hash plus an optional payment type as a MapConvertible request.
 */
package de.lanvivex.core.models.api.request.paylink

import core.mapping.MapConvertible

data class PaylinkProcessRequest(
        val paymentId: String,
        val hash: String,
        val paymentType: String? = null
) : MapConvertible() {
    companion object {
        const val TAG = "PaylinkProcessRequest"
    }
}
