/*
 * Builds CartEvneRaRequest values step by step. Each setter writes one field and returns the same
 * builder, so calls can be chained. The second constructor seeds every field from an existing
 * request, so a caller can change a few values and build again. build() runs checkRequiredFields
 * first and only then unwraps deposit, bonus and article with !!, so those unwraps are reached
 * only once the three are known to be non-null.
 */
package de.lanvivex.core.models.api.request.oney

/**
 * Collects fields for CartEvneRaRequest. build() throws unless article has been set or copied.
 * deposit and bonus start as false, so they are present unless a copied source supplied null.
 */
class CartEvneRaRequestBuilder {
    private var billingAddressId: Long? = null
    private var shippingAddressId: Long? = null
    private var paymentId: Int? = null
    private var deposit: Boolean? = false
    private var bonus: Boolean? = false
    private var securityDelivery: Boolean? = null
    private var discountCode: String? = null
    private var discountId: Int? = null
    private var discountType: String? = null
    private var article: List<CartEvneRaRequest.Article>? = null

    constructor()

    /**
     * Copies all ten fields as they are, so any null deposit or bonus in the source makes build()
     * throw until deposit() or bonus() is called on this builder.
     */
    constructor(source: CartEvneRaRequest) {
        billingAddressId = source.billingAddressId
        shippingAddressId = source.shippingAddressId
        paymentId = source.paymentId
        deposit = source.deposit
        bonus = source.bonus
        securityDelivery = source.securityDelivery
        discountCode = source.discountCode
        discountId = source.discountId
        discountType = source.discountType
        // Only the list reference is assigned, so the builder and the source share the same list
        // object.
        article = source.article
    }

    fun billingAddressId(billingAddressId: Long?): CartEvneRaRequestBuilder {
        this.billingAddressId = billingAddressId
        return this
    }

    fun shippingAddressId(shippingAddressId: Long?): CartEvneRaRequestBuilder {
        this.shippingAddressId = shippingAddressId
        return this
    }

    fun paymentId(paymentId: Int?): CartEvneRaRequestBuilder {
        this.paymentId = paymentId
        return this
    }

    /**
     * Unlike most setters here, deposit and bonus take a non-null Boolean, so once they are set
     * through these methods they always pass the check in build().
     */
    fun deposit(deposit: Boolean): CartEvneRaRequestBuilder {
        this.deposit = deposit
        return this
    }

    fun bonus(bonus: Boolean): CartEvneRaRequestBuilder {
        this.bonus = bonus
        return this
    }

    fun securityDelivery(securityDelivery: Boolean?): CartEvneRaRequestBuilder {
        this.securityDelivery = securityDelivery
        return this
    }

    fun discountCode(discountCode: String?): CartEvneRaRequestBuilder {
        this.discountCode = discountCode
        return this
    }

    fun discountId(discountId: Int?): CartEvneRaRequestBuilder {
        this.discountId = discountId
        return this
    }

    fun discountType(discountType: String?): CartEvneRaRequestBuilder {
        this.discountType = discountType
        return this
    }

    /**
     * Takes a non-null list, and an empty list is enough to satisfy the article check in build().
     */
    fun article(article: List<CartEvneRaRequest.Article>): CartEvneRaRequestBuilder {
        this.article = article
        return this
    }

    fun build(): CartEvneRaRequest {
        checkRequiredFields()
        return CartEvneRaRequest(
                billingAddressId = billingAddressId,
                shippingAddressId = shippingAddressId,
                paymentId = paymentId,
                deposit = deposit!!,
                bonus = bonus!!,
                securityDelivery = securityDelivery,
                discountCode = discountCode,
                discountId = discountId,
                discountType = discountType,
                article = article!!)
    }

    /**
     * Checks deposit, bonus and article in that order and throws at the first null, so the message
     * names only one missing field. The address, payment, delivery and discount fields may stay
     * null.
     */
    private fun checkRequiredFields() {
        if (deposit == null) throw IllegalStateException("deposit must not be null")
        if (bonus == null) throw IllegalStateException("bonus must not be null")
        if (article == null) throw IllegalStateException("article must not be null")
    }
}
