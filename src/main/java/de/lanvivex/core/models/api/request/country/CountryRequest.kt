/*
 * Request with one required countryId; as a data class, equality compares that id.
 */
package de.lanvivex.core.models.api.request.country

import core.mapping.MapConvertible

data class CountryRequest(
    val countryId: Int,
) : MapConvertible() {
    companion object {
        const val TAG = "CountryRequest"
    }
}
