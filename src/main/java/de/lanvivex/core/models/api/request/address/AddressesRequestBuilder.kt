/*
 * Builder for the field-less AddressesRequest. Neither constructor keeps any state, so every build
 * call returns a new, identical instance.
 */
package de.lanvivex.core.models.api.request.address

class AddressesRequestBuilder() {

    constructor(source: AddressesRequest) : this() {
    }

    private fun checkRequiredFields() {
    }

    fun build(): AddressesRequest {
        checkRequiredFields()
        return AddressesRequest(
        )
    }

}
