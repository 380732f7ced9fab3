/*
 * Builder for MainAddressRequest that holds no state, so every build call returns a new, empty
 * instance.
 */
package de.lanvivex.core.models.api.request.address

class MainAddressRequestBuilder() {

    constructor(source: MainAddressRequest) : this() {
    }

    private fun checkRequiredFields() {
    }

    fun build(): MainAddressRequest {
        checkRequiredFields()
        return MainAddressRequest(
        )
    }

}
