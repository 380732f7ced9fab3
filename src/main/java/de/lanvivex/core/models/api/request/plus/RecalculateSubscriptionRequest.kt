/*
 * Carries an address id and a payment id for recalculating a subscription, plus an id marked
 * transient.
 */
package de.lanvivex.core.models.api.request.plus

import core.mapping.MapConvertible

data class RecalculateSubscriptionRequest(

    @Transient
    val id: Int,

    val addressId: Long,

    val paymentId: String,

    ) : MapConvertible() {
    companion object {
        const val TAG = "RecalculateSubscriptionRequest"
    }
}
