/*
 * Holds optional first and last names for a profile request, convertible via MapConvertible.
 */
package de.lanvivex.core.models.api.request.customer

import core.mapping.MapConvertible

data class ProfileRequest(
    val firstName: String? = null,
    val lastName: String? = null): MapConvertible() {

    companion object {
        const val TAG: String = "ProfileRequest"
    }
}
