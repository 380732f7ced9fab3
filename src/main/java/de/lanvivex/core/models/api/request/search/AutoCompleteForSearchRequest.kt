/*
 * Autocomplete search request carrying a required keyword and an optional car id, convertible to a
 * map.
 */
package de.lanvivex.core.models.api.request.search

import core.mapping.MapConvertible

data class AutoCompleteForSearchRequest(
    val carId: Long? = null,
    val keyword: String
) : MapConvertible() {

    companion object {
        const val TAG = "AutoCompleteForSearchRequest"
    }

}
