/*
 * Carries the password for a profile deletion as a request model that extends MapConvertible.
 */
package de.lanvivex.core.models.api.request.customer

import core.mapping.MapConvertible

data class DeleteProfileRequest(
    val password: String
) : MapConvertible() {

    companion object {

        const val TAG = "DeleteProfileRequest"
    }
}
