/*
 * Builder for the field-less AdyenPublicKeyRequest: it reads nothing from a source and has nothing
 * to validate, so build always succeeds.
 */
package de.lanvivex.core.models.api.request.adyen

class AdyenPublicKeyRequestBuilder() {
    constructor(source: AdyenPublicKeyRequest) : this()

    fun build(): AdyenPublicKeyRequest {
        checkRequiredFields()
        return AdyenPublicKeyRequest()
    }

    private fun checkRequiredFields() {}
}
