package de.lanvivex.core.models.api.request.plus

/*
* Builder
* Purpose: builds the model PlusSubscriptionActiveRequest
*/
class PlusSubscriptionActiveRequestBuilder() {
    private fun checkRequiredFields() {
        // No required fields for this type.
    }

    /**
     * Never throws, because there are no fields to check. Each call returns a new instance.
     */
    fun build(): PlusSubscriptionActiveRequest {
        checkRequiredFields()
        return PlusSubscriptionActiveRequest(
        )
    }

    /**
     * There is nothing to copy, so source is ignored.
     */
    constructor(source: PlusSubscriptionActiveRequest) : this()
}
