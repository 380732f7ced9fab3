package de.lanvivex.core.models.api.request.plus

/*
* Builder
* Purpose: builds the model PlusPlansRequest
*/
class PlusPlansRequestBuilder() {
    private fun checkRequiredFields() {
        // No required fields for this type.
    }

    /**
     * Never throws, because there are no fields to check.
     */
    fun build(): PlusPlansRequest {
        checkRequiredFields()
        return PlusPlansRequest(
        )
    }

    /**
     * There is nothing to copy, so source is ignored.
     */
    constructor(source: PlusPlansRequest) : this()
}
