/*
 * Data request carrying a single uuid, with map conversion inherited from MapConvertible.
 */
package de.lanvivex.core.models.api.request.payment

import core.mapping.MapConvertible

data class ConfigurationPaymentRequest(
        val uuid: String
) : MapConvertible() {

    companion object {
        const val TAG = "ConfigurationPaymentRequest"
    }

}
