/*
 * Collects RecalculateCartRequest values through chained setters and passes them to its
 * constructor in build, after checking the required ones. The billing and shipping address ids,
 * paymentId and article start null and must be set before build, or checkRequiredFields throws
 * IllegalStateException. deposit and bonus start at false, and the remaining optional fields may
 * stay null. The internal constructor copies every field from an existing request, so a request
 * can be rebuilt with some values changed.
 */
package de.lanvivex.core.models.api.request.basket

class RecalculateCartRequestBuilder() {
    private var deposit: Boolean? = false
    private var bonus: Boolean? = false
    private var billingAddressId: Long? = null
    private var shippingAddressId: Long? = null
    private var paymentId: Int? = null
    private var securityDelivery: Boolean? = null
    private var discountCode: String? = null
    private var discountId: Int? = null
    private var discountType: String? = null
    private var creditCardAlias: String? = null
    private var article: List<RecalculateCartRequest.Article>? = null

    /**
     * article takes the same list instance as the source request; the list itself is not copied.
     */
    internal constructor(source: RecalculateCartRequest) : this() {
        billingAddressId = source.billingAddressId
        shippingAddressId = source.shippingAddressId
        paymentId = source.paymentId
        deposit = source.deposit
        bonus = source.bonus
        securityDelivery = source.securityDelivery
        discountCode = source.discountCode
        discountId = source.discountId
        discountType = source.discountType
        creditCardAlias = source.creditCardAlias
        article = source.article
    }

    /**
     * Checks run in declaration order and stop at the first missing field. deposit and bonus start
     * false and are only given non-null values by the shown code, so in practice only the address
     * ids, paymentId and article can fail here.
     */
    private fun checkRequiredFields() {
        if (billingAddressId == null) {
            throw IllegalStateException(
                    "billingAddressId must not be null")
        }
        if (shippingAddressId == null) {
            throw IllegalStateException(
                    "shippingAddressId must not be null")
        }
        if (paymentId == null) {
            throw IllegalStateException(
                    "paymentId must not be null")
        }
        if (deposit == null) {
            throw IllegalStateException(
                    "deposit must not be null")
        }
        if (bonus == null) {
            throw IllegalStateException(
                    "bonus must not be null")
        }
        if (article == null) {
            throw IllegalStateException(
                    "article must not be null")
        }
    }

    /**
     * An empty list passes the required check and simply produces no article entries in toMap.
     */
    fun article(article: List<RecalculateCartRequest.Article>): RecalculateCartRequestBuilder {
        this.article = article
        return this
    }

    fun billingAddressId(billingAddressId: Long): RecalculateCartRequestBuilder {
        this.billingAddressId = billingAddressId
        return this
    }

    fun bonus(bonus: Boolean): RecalculateCartRequestBuilder {
        this.bonus = bonus
        return this
    }

    /**
     * The !! operators rely on checkRequiredFields having just thrown for any null required field.
     * The optional fields pass through unchanged, null included.
     */
    fun build(): RecalculateCartRequest {
        checkRequiredFields()
        return RecalculateCartRequest(
            billingAddressId!!,
            shippingAddressId!!,
            paymentId!!,
            deposit!!,
            bonus!!,
            securityDelivery,
            discountCode,
            discountId,
            discountType,
            creditCardAlias,
            article!!
        )
    }

    /**
     * This setter and the other nullable ones let a caller clear an optional value again; a
     * cleared value is then left out of toMap.
     */
    fun creditCardAlias(creditCardAlias: String?): RecalculateCartRequestBuilder {
        this.creditCardAlias = creditCardAlias
        return this
    }

    fun deposit(deposit: Boolean): RecalculateCartRequestBuilder {
        this.deposit = deposit
        return this
    }

    fun discountCode(discountCode: String?): RecalculateCartRequestBuilder {
        this.discountCode = discountCode
        return this
    }

    fun discountId(discountId: Int?): RecalculateCartRequestBuilder {
        this.discountId = discountId
        return this
    }

    fun discountType(discountType: String?): RecalculateCartRequestBuilder {
        this.discountType = discountType
        return this
    }

    fun paymentId(paymentId: Int): RecalculateCartRequestBuilder {
        this.paymentId = paymentId
        return this
    }

    /**
     * Passing null removes securityDelivery from the map entirely instead of sending it as false.
     */
    fun securityDelivery(securityDelivery: Boolean?): RecalculateCartRequestBuilder {
        this.securityDelivery = securityDelivery
        return this
    }

    fun shippingAddressId(shippingAddressId: Long): RecalculateCartRequestBuilder {
        this.shippingAddressId = shippingAddressId
        return this
    }
}
