/*
 * Accumulates optional shipping and billing address ids through chainable setters, callable in any
 * order, and builds a DeliveryDiscountAvailabilityRequest. The copy constructor starts from an
 * existing request's values.
 */
package de.lanvivex.core.models.api.request.newuseroffers

class DeliveryDiscountAvailabilityRequestBuilder {
    private var shippingAddressId: Long? = null

    private var billingAddressId: Long? = null

    fun build(): DeliveryDiscountAvailabilityRequest {
        checkRequiredFields()
        // Arguments are positional, shipping first and then billing, matching the data class; both
        // are Long?, so swapping them would compile and exchange the ids.
        return DeliveryDiscountAvailabilityRequest(shippingAddressId,
            billingAddressId)
    }

    fun billingAddressId(billingAddressId: Long?) = apply { this.billingAddressId = billingAddressId }

    fun shippingAddressId(shippingAddressId: Long?) = apply { this.shippingAddressId = shippingAddressId }

    constructor()


    constructor(source: DeliveryDiscountAvailabilityRequest) {
        this.shippingAddressId = source.shippingAddressId
        this.billingAddressId = source.billingAddressId
    }

    /**
     * Neither id is required, so build accepts null for both.
     */
    private fun checkRequiredFields() {

    }
}
