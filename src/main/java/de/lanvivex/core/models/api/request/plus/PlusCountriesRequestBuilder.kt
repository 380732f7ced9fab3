package de.lanvivex.core.models.api.request.plus

/*
* Builder
* Purpose: builds the model PlusCountriesRequest
*/
class PlusCountriesRequestBuilder() {
    private fun checkRequiredFields() {
        // No required fields for this type.
    }

    /**
     * Never throws, because there are no fields to check.
     */
    fun build(): PlusCountriesRequest {
        checkRequiredFields()
        return PlusCountriesRequest(
        )
    }

    /**
     * There is nothing to copy, so source is ignored.
     */
    constructor(source: PlusCountriesRequest) : this()
}
