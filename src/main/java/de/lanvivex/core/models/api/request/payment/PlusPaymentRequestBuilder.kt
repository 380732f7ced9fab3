/*
 * Builder for PlusPaymentRequest: addressId comes from the setter or a source request, and build
 * throws IllegalStateException until it is set.
 */
package de.lanvivex.core.models.api.request.payment

class PlusPaymentRequestBuilder() {
    private var addressId: Long? = null

    constructor(source: PlusPaymentRequest) : this() {
        this.addressId = source.addressId
    }

    fun addressId(addressId: Long): PlusPaymentRequestBuilder = apply {
        this.addressId = addressId
    }

    /**
     * Each call returns a new request built from the current addressId.
     */
    fun build(): PlusPaymentRequest {
        checkRequiredFields()
        return PlusPaymentRequest(addressId!!)
    }

    private fun checkRequiredFields() {
        if (addressId == null) throw IllegalStateException("addressId must not be null")

    }
}
