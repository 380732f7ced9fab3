package de.lanvivex.core.models.api.request.address

/**
 * This Builder for Update Address Request is empty.
 * */
class UpdateAddressRequestBuilder() {

    /**
     * The source has no state to copy, so this matches the no-argument constructor.
     */
    constructor(source: UpdateAddressRequest) : this()

    private fun checkRequiredFields() {

    }

    fun build(): UpdateAddressRequest {
        checkRequiredFields()
        return UpdateAddressRequest()
    }

}
