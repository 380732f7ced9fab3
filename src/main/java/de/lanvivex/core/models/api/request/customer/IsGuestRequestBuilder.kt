/*
 * Has the same builder shape as the others, but build always returns a new IsGuestRequest.
 */
package de.lanvivex.core.models.api.request.customer

/**
 * Builder class for [IsGuestRequest].
 */
class IsGuestRequestBuilder {

    constructor()

    /**
     * Empty because there are no fields to check.
     */
    private fun checkRequiredFields() {
    }

    fun build(): IsGuestRequest {
        checkRequiredFields()
        return IsGuestRequest(
        )
    }

    constructor(source: IsGuestRequest) {
    }

}
