/*
 * Builds OneyCheckAvailabilityRequest step by step. Each setter stores one value and returns this
 * for chaining, and the copy constructor seeds all four fields from an existing request. build()
 * must run checkRequiredFields before constructing, because it unwraps both address IDs and
 * securityDelivery with !!. articles is passed through unchanged and may stay null.
 */
package de.lanvivex.core.models.api.request.oney

class OneyCheckAvailabilityRequestBuilder {
    private var billingAddressId: Long? = null
    private var shippingAddressId: Long? = null
    private var articles: List<OneyCheckAvailabilityRequest.Article?>? = null
    /**
     * Starts as false, and its setter takes only a non-null Boolean, so in practice only the two
     * address IDs must be set before build() succeeds.
     */
    private var securityDelivery: Boolean? = false

    constructor()

    constructor(source: OneyCheckAvailabilityRequest) {
        billingAddressId = source.billingAddressId
        shippingAddressId = source.shippingAddressId
        // Only the list reference is assigned, so the builder and the source share the same list
        // object.
        articles = source.articles
        securityDelivery = source.securityDelivery
    }

    fun billingAddressId(billingAddressId: Long): OneyCheckAvailabilityRequestBuilder {
        this.billingAddressId = billingAddressId
        return this
    }

    fun shippingAddressId(shippingAddressId: Long): OneyCheckAvailabilityRequestBuilder {
        this.shippingAddressId = shippingAddressId
        return this
    }

    fun articles(articles: List<OneyCheckAvailabilityRequest.Article?>?): OneyCheckAvailabilityRequestBuilder {
        this.articles = articles
        return this
    }

    fun securityDelivery(securityDelivery: Boolean): OneyCheckAvailabilityRequestBuilder {
        this.securityDelivery = securityDelivery
        return this
    }

    fun build(): OneyCheckAvailabilityRequest {
        checkRequiredFields()
        return OneyCheckAvailabilityRequest(
                billingAddressId = billingAddressId!!,
                shippingAddressId = shippingAddressId!!,
                articles = articles,
                securityDelivery = securityDelivery!!)
    }

    /**
     * Throws IllegalStateException for the first null among billingAddressId, shippingAddressId
     * and securityDelivery, checked in that order.
     */
    private fun checkRequiredFields() {
        if (billingAddressId == null) throw IllegalStateException("billingAddressId must not be null")
        if (shippingAddressId == null) throw IllegalStateException("shippingAddressId must not be null")
        if (securityDelivery == null) throw IllegalStateException("securityDelivery must not be null")
    }
}
