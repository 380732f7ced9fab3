/*
 * Holds the single email for a password recovery request as a model that extends MapConvertible.
 */
package de.lanvivex.core.models.api.request.customer

import core.mapping.MapConvertible

data class PasswordRecoverRequest(
    val email: String
) : MapConvertible() {

    companion object {

        const val TAG = "PasswordRecoverRequest"
    }
}
