/*
 * Builds an AutoCompleteForSearchRequest step by step, starting empty or from an existing request;
 * build() throws IllegalStateException if no keyword was set, before anything is constructed.
 */
package de.lanvivex.core.models.api.request.search

class AutoCompleteForSearchRequestBuilder {

    private var carId: Long? = null
    private var keyword: String? = null

    constructor()

    constructor(source: AutoCompleteForSearchRequest) {
        carId = source.carId
        keyword = source.keyword
    }

    private fun checkRequiredFields() {
        if (keyword == null) {
            throw IllegalStateException("keyword must not be null")
        }
    }

    fun carId(carId: Long?) = apply { this.carId = carId }

    fun keyword(keyword: String) = apply { this.keyword = keyword }

    fun build(): AutoCompleteForSearchRequest {
        checkRequiredFields()
        // The !! cannot throw here because checkRequiredFields has already made sure keyword is
        // set.
        return AutoCompleteForSearchRequest(carId, keyword!!)
    }

}
