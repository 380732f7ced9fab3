/*
 * Builds a PlusAddressesRequest; the copy constructor ignores its source, and each build returns a
 * fresh instance.
 */
package de.lanvivex.core.models.api.request.address

class PlusAddressesRequestBuilder() {

    constructor(source: PlusAddressesRequest) : this()

    private fun checkRequiredFields() {

    }

    fun build(): PlusAddressesRequest {
        checkRequiredFields()
        return PlusAddressesRequest()
    }

}
