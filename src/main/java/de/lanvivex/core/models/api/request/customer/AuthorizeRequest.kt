/*
 * Holds an email and password pair as an immutable request model that extends MapConvertible.
 */
package de.lanvivex.core.models.api.request.customer

import core.mapping.MapConvertible

data class AuthorizeRequest(
    val email: String,
    val password: String
) : MapConvertible() {

    companion object {

        const val TAG = "AuthorizeRequest"
    }
}
