/*
 * Holds an autocomplete search keyword with an optional car filter, and turns them into string
 * query parameters.
 */
package de.lanvivex.core.models.api.request.autocomplete

import core.mapping.MapConvertible

/**
 * Search request for autocomplete suggestions
 */
data class SearchAutocompleteRequest(

    val keyword: String,

    val carId: Int?,
) : MapConvertible() {

    /**
     * Keyword comes first; a carId of 5 adds carId=5, while a null carId leaves only the keyword
     * entry.
     */
    override fun toMap(): LinkedHashMap<String, String> {
        val map = LinkedHashMap<String, String>()
        map["keyword"] = keyword
        val carId = this.carId
        if (carId != null) {
            map["carId"] = carId.toString()
        }
        return map
    }

    companion object {

        const val TAG = "SearchAutocompleteRequest"

    }
}
