package de.lanvivex.core.models.api.request.plus

/*
* Builder
* Purpose: builds the model PlusAboutRequest
*/
class PlusAboutRequestBuilder() {
    private fun checkRequiredFields() {
        // No required fields for this type.
    }

    /**
     * Never throws, because there are no fields to check.
     */
    fun build(): PlusAboutRequest {
        checkRequiredFields()
        return PlusAboutRequest(
        )
    }

    /**
     * There is nothing to copy, so source is ignored.
     */
    constructor(source: PlusAboutRequest) : this()
}
