/*
 * Data request holding one address id, which is required.
 */
package de.lanvivex.core.models.api.request.payment

import core.mapping.MapConvertible

data class PlusPaymentRequest(
        val addressId: Long
) : MapConvertible() {

    companion object {

        const val TAG = "PlusPaymentRequest"
    }
}
