/*
 * Request payload carrying required billing and shipping address ids, extending MapConvertible.
 */
package de.lanvivex.core.models.api.request.validation

import core.mapping.MapConvertible

data class AdditionalValidationAddressRequest(
    val billingAddressId: Long,
    val shippingAddressId: Long
) : MapConvertible() {
    companion object {
        const val TAG = "AdditionalValidationAddressRequest"
    }
}
