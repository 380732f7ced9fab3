/*
 * Builds AdditionalValidationAddressRequest step by step: start empty or copy an existing request,
 * set both ids through the chained setters, then call build(). Both ids start as null and have no
 * default, so build() throws IllegalStateException unless each has been set. Billing is checked
 * before shipping, so when both are missing the billing message is reported.
 */
package de.lanvivex.core.models.api.request.validation

class AdditionalValidationAddressRequestBuilder {
    private var billingAddressId: Long? = null
    private var shippingAddressId: Long? = null
    constructor() {
    }

    constructor(source: AdditionalValidationAddressRequest) {
        run {
            billingAddressId = source.billingAddressId
            shippingAddressId = source.shippingAddressId
        }
    }

    private fun checkRequiredFields() {
        if (billingAddressId == null) {
            throw IllegalStateException("billingAddressId must not be null")
        }
        if (shippingAddressId == null) {
            throw IllegalStateException("shippingAddressId must not be null")
        }
    }

    fun billingAddressId(billingAddressId: Long): AdditionalValidationAddressRequestBuilder {
        this.billingAddressId = billingAddressId
        return this
    }

    fun shippingAddressId(shippingAddressId: Long): AdditionalValidationAddressRequestBuilder {
        this.shippingAddressId = shippingAddressId
        return this
    }

    fun build(): AdditionalValidationAddressRequest {
        checkRequiredFields()
        // The !! assertions cannot throw here because checkRequiredFields has already rejected any
        // null.
        return AdditionalValidationAddressRequest(billingAddressId!!, shippingAddressId!!)
    }
}
