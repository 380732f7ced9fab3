/*
 * Collects a keyword and an optional carId and builds a SearchAutocompleteRequest, refusing to
 * build until a keyword has been set.
 */
package de.lanvivex.core.models.api.request.autocomplete

class SearchAutocompleteRequestBuilder() {
    private var keyword: String? = null

    private var carId: Int? = null

    constructor(source: SearchAutocompleteRequest) : this() {
        keyword = source.keyword
        carId = source.carId
    }

    /**
     * Keyword can only be null if it was never set, because both the setter and the copied source
     * supply a non-null value.
     */
    private fun checkRequiredFields() {
        if (keyword == null) {
            throw IllegalStateException("keyword must not be null")
        }
    }

    fun build(): SearchAutocompleteRequest {
        checkRequiredFields()
        return SearchAutocompleteRequest(keyword!!, carId)
    }

    fun carId(carId: Int?): SearchAutocompleteRequestBuilder {
        this.carId = carId
        return this
    }

    fun keyword(keyword: String): SearchAutocompleteRequestBuilder {
        this.keyword = keyword
        return this
    }
}
