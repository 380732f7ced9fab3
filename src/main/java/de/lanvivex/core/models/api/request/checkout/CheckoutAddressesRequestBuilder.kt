package de.lanvivex.core.models.api.request.checkout

class CheckoutAddressesRequestBuilder {

    constructor()

    // The request has no fields, so there is nothing to copy from the source
    constructor(source: CheckoutAddressesRequest)

    /**
     * Kept empty since the request has no fields that could be missing.
     */
    private fun checkRequiredFields() {
    }

    fun build(): CheckoutAddressesRequest {
        checkRequiredFields()
        return CheckoutAddressesRequest()
    }
}
