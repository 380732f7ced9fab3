package de.lanvivex.core.models.api.request.plus

/*
* Builder
* Purpose: builds the model CancelPlusPlanRequest
*/
class CancelPlusPlanRequestBuilder() {
    private fun checkRequiredFields() {
        // No required fields for this type.
    }

    /**
     * Never throws, because there are no fields to check.
     */
    fun build(): CancelPlusPlanRequest {
        checkRequiredFields()
        return CancelPlusPlanRequest(
        )
    }

    /**
     * There is nothing to copy, so source is ignored.
     */
    constructor(source: CancelPlusPlanRequest) : this()
}
