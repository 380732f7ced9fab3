/*
 * Bundles email, password and token into one immutable request model that extends MapConvertible.
 */
package de.lanvivex.core.models.api.request.customer

import core.mapping.MapConvertible

data class PasswordChangeRequest(
    val email: String,
    val password: String,
    val token: String
) : MapConvertible() {

    companion object {

        const val TAG = "PasswordChangeRequest"
    }
}
