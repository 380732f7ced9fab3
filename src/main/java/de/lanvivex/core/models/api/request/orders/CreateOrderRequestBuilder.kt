/*
 * Collects the fields of a CreateOrderRequest through chained setters and assembles them in build.
 * Each setter stores one value and returns the same builder, so calls can be chained. The
 * secondary constructor seeds every field from an existing request so it can be copied and then
 * changed. build first runs checkRequiredFields, then passes every field to the request. The
 * builder stays mutable after build, so it can be changed and built again.
 */
package de.lanvivex.core.models.api.request.orders

class CreateOrderRequestBuilder {
    private var billingAddressId: Long? = null
    private var shippingAddressId: Long? = null
    private var paymentId: Int? = null
    /**
     * deposit and bonus start as false rather than null, so they pass the required check even if
     * never set; only the copy constructor could leave them null, and only if the source's values
     * can be null.
     */
    private var deposit: Boolean? = false
    private var bonus: Boolean? = false
    /**
     * securityDelivery through pudoId are optional: they stay null unless set, and build passes
     * them on unchanged.
     */
    private var securityDelivery: Boolean? = null
    private var discountCode: String? = null
    private var discountId: Int? = null
    private var discountType: String? = null
    private var creditCardAlias: String? = null
    private var paymentType: String? = null
    private var carrierId: Int? = null
    private var deliveryMethodId: Int? = null
    private var pudoId: String? = null
    private var article: List<CreateOrderRequest.Article>? = null

    public constructor()

    /**
     * Copies every field, including the article list reference itself. Later setter calls on this
     * builder leave the source alone, but the list object is shared with it.
     */
    public constructor(source: CreateOrderRequest) : this() {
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
        paymentType = source.paymentType
        carrierId = source.carrierId
        deliveryMethodId = source.deliveryMethodId
        pudoId = source.pudoId
        article = source.article
    }

    /**
     * Checks run in this order, so when several fields are missing the exception names only the
     * first; for example, with neither address set it reports billingAddressId.
     */
    private fun checkRequiredFields() {
        checkNotNull(billingAddressId) { "billingAddressId must not be null" }
        checkNotNull(shippingAddressId) { "shippingAddressId must not be null" }
        checkNotNull(paymentId) { "paymentId must not be null" }
        checkNotNull(deposit) { "deposit must not be null" }
        checkNotNull(bonus) { "bonus must not be null" }
        checkNotNull(article) { "article must not be null" }
    }

    /**
     * Setters for required fields take non-null values, so once set, a required field cannot be
     * cleared back to null through the builder.
     */
    public fun article(article: List<CreateOrderRequest.Article>): CreateOrderRequestBuilder {
        this.article = article
        return this
    }

    public fun billingAddressId(billingAddressId: Long): CreateOrderRequestBuilder {
        this.billingAddressId = billingAddressId
        return this
    }

    public fun bonus(bonus: Boolean): CreateOrderRequestBuilder {
        this.bonus = bonus
        return this
    }

    /**
     * Validation runs first so that a missing field fails with an IllegalStateException naming
     * that field, not a bare NullPointerException from the !! below. The arguments are positional,
     * so their order must match the request constructor's parameter order.
     */
    public fun build(): CreateOrderRequest {
        checkRequiredFields()
        return CreateOrderRequest(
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
				paymentType,
				carrierId,
				deliveryMethodId,
				pudoId,
				article!!,
        			                        )
    }

    /**
     * Nullable setters like this one also clear an earlier value when passed null.
     */
    public fun carrierId(carrierId: Int?): CreateOrderRequestBuilder {
        this.carrierId = carrierId
        return this
    }

    public fun creditCardAlias(creditCardAlias: String?): CreateOrderRequestBuilder {
        this.creditCardAlias = creditCardAlias
        return this
    }

    public fun deliveryMethodId(deliveryMethodId: Int?): CreateOrderRequestBuilder {
        this.deliveryMethodId = deliveryMethodId
        return this
    }

    public fun deposit(deposit: Boolean): CreateOrderRequestBuilder {
        this.deposit = deposit
        return this
    }

    public fun discountCode(discountCode: String?): CreateOrderRequestBuilder {
        this.discountCode = discountCode
        return this
    }

    public fun discountId(discountId: Int?): CreateOrderRequestBuilder {
        this.discountId = discountId
        return this
    }

    public fun discountType(discountType: String?): CreateOrderRequestBuilder {
        this.discountType = discountType
        return this
    }

    public fun paymentId(paymentId: Int): CreateOrderRequestBuilder {
        this.paymentId = paymentId
        return this
    }

    public fun paymentType(paymentType: String?): CreateOrderRequestBuilder {
        this.paymentType = paymentType
        return this
    }

    public fun pudoId(pudoId: String?): CreateOrderRequestBuilder {
        this.pudoId = pudoId
        return this
    }

    public fun securityDelivery(securityDelivery: Boolean?): CreateOrderRequestBuilder {
        this.securityDelivery = securityDelivery
        return this
    }

    public fun shippingAddressId(shippingAddressId: Long): CreateOrderRequestBuilder {
        this.shippingAddressId = shippingAddressId
        return this
    }
}
