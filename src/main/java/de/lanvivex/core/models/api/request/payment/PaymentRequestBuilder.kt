/*
 * Mutable builder for PaymentRequest. Values arrive through chained setters or are copied from an
 * existing request by the secondary constructor. build then checks the required fields and passes
 * them into the request. The two flags start with defaults and no setter accepts null, so only the
 * two address ids must be set for build to succeed.
 */
package de.lanvivex.core.models.api.request.payment

class PaymentRequestBuilder() {
    private var billingAddressId: Long? = null
    private var shippingAddressId: Long? = null
    /**
     * Defaults to true when never set.
     */
    private var isBraintreeSupported: Boolean? = true
    /**
     * Defaults to false when never set.
     */
    private var securityDelivery: Boolean? = false
    /**
     * Optional; a null value reaches the request unchanged, and toMap then emits no article keys.
     */
    private var articles: List<PaymentRequest.Article>? = null

    /**
     * Copies every field, so a request can be rebuilt with only some values changed; the articles
     * list reference is shared, not copied.
     */
    constructor(source: PaymentRequest) : this() {
        this.billingAddressId = source.billingAddressId
        this.shippingAddressId = source.shippingAddressId
        this.isBraintreeSupported = source.isBraintreeSupported
        this.securityDelivery = source.securityDelivery
        this.articles = source.articles
    }

    fun billingAddressId(billingAddressId: Long): PaymentRequestBuilder = apply {
        this.billingAddressId = billingAddressId
    }

    fun shippingAddressId(shippingAddressId: Long): PaymentRequestBuilder = apply {
        this.shippingAddressId = shippingAddressId
    }

    fun isBraintreeSupported(isBraintreeSupported: Boolean): PaymentRequestBuilder = apply {
        this.isBraintreeSupported = isBraintreeSupported
    }

    fun securityDelivery(securityDelivery: Boolean): PaymentRequestBuilder = apply {
        this.securityDelivery = securityDelivery
    }

    /**
     * Accepts null, which clears any list set earlier.
     */
    fun articles(articles: List<PaymentRequest.Article>?): PaymentRequestBuilder = apply {
        this.articles = articles
    }

    /**
     * The non-null assertions rely on checkRequiredFields having already thrown for any missing
     * value.
     */
    fun build(): PaymentRequest {
        checkRequiredFields()
        return PaymentRequest(
            billingAddressId = billingAddressId!!,
            shippingAddressId = shippingAddressId!!,
            isBraintreeSupported = isBraintreeSupported!!,
            securityDelivery = securityDelivery!!,
            articles = articles
        )
    }

    /**
     * Checks run in field order, so the first missing field is the one named in the
     * IllegalStateException.
     */
    private fun checkRequiredFields() {
        if (billingAddressId == null) throw IllegalStateException("billingAddressId must not be null")
        if (shippingAddressId == null) throw IllegalStateException("shippingAddressId must not be null")
        if (isBraintreeSupported == null) throw IllegalStateException("isBraintreeSupported must not be null")
        if (securityDelivery == null) throw IllegalStateException("securityDelivery must not be null")
    }
}
