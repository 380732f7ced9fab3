/*
 * Request model with required id, Long addressId and paymentId, plus an optional creditCardAlias
 * defaulting to null.
 */
package de.lanvivex.core.models.api.request.plus

import core.mapping.MapConvertible

data class CreateOrderSubscriptionRequest(
    val id: Int,
    val addressId: Long,
    val paymentId: String,
    val creditCardAlias: String? = null
) : MapConvertible() {
    companion object {
        const val TAG = "CreateOrderSubscriptionRequest"
    }
}
