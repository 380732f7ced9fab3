/*
 * Carries the email and token pair for a token validation request.
 */
package de.lanvivex.core.models.api.request.customer

import core.mapping.MapConvertible

data class ValidateTokenRequest(
    val email: String,
    val token: String) : MapConvertible() {

    companion object {
        const val TAG: String = "ValidateTokenRequest"
    }
}
