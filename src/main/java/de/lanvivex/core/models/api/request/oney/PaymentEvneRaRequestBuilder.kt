/*
 * Builds PaymentEvneRaRequest by chaining setters that each store one value and return this. The
 * copy constructor copies all four fields, sharing the articles list. build() validates before it
 * constructs, because it unwraps both address IDs and securityDelivery with !!, while articles is
 * passed through and may be null.
 */
package de.lanvivex.core.models.api.request.oney

class PaymentEvneRaRequestBuilder {
    private var billingAddressId: Long? = null
    private var shippingAddressId: Long? = null
    private var articles: List<PaymentEvneRaRequest.Article?>? = null
    /**
     * Starts as false, so a fresh builder needs only the two address IDs before build().
     */
    private var securityDelivery: Boolean? = false

    constructor()

    constructor(source: PaymentEvneRaRequest) {
        billingAddressId = source.billingAddressId
        shippingAddressId = source.shippingAddressId
        articles = source.articles
        securityDelivery = source.securityDelivery
    }

    fun billingAddressId(billingAddressId: Long): PaymentEvneRaRequestBuilder {
        this.billingAddressId = billingAddressId
        return this
    }

    fun shippingAddressId(shippingAddressId: Long): PaymentEvneRaRequestBuilder {
        this.shippingAddressId = shippingAddressId
        return this
    }

    fun articles(articles: List<PaymentEvneRaRequest.Article?>?): PaymentEvneRaRequestBuilder {
        this.articles = articles
        return this
    }

    fun securityDelivery(securityDelivery: Boolean): PaymentEvneRaRequestBuilder {
        this.securityDelivery = securityDelivery
        return this
    }

    fun build(): PaymentEvneRaRequest {
        checkRequiredFields()
        return PaymentEvneRaRequest(
                billingAddressId = billingAddressId!!,
                shippingAddressId = shippingAddressId!!,
                articles = articles,
                securityDelivery = securityDelivery!!)
    }

    /**
     * Throws IllegalStateException naming the first null field, checking billingAddressId, then
     * shippingAddressId, then securityDelivery.
     */
    private fun checkRequiredFields() {
        if (billingAddressId == null) throw IllegalStateException("billingAddressId must not be null")
        if (shippingAddressId == null) throw IllegalStateException("shippingAddressId must not be null")
        if (securityDelivery == null) throw IllegalStateException("securityDelivery must not be null")
    }
}
