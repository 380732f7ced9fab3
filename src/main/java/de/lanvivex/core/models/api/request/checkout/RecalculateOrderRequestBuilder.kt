/*
 * Builds a RecalculateOrderRequest step by step. Each setter stores one value and returns the same
 * builder, so calls can be chained. A builder can also start as a copy of an existing request,
 * change a few values and build a new one. build first runs checkRequiredFields, then passes the
 * stored values to the request constructor. The builder is never reset, so repeated build calls
 * produce new requests from whatever the fields hold at that moment.
 */
package de.lanvivex.core.models.api.request.checkout

class RecalculateOrderRequestBuilder {
    /**
     * Every field is nullable, even those the request requires, so null marks a value that was
     * never set and can be detected before build.
     */
    private var billingAddressId: String? = null

    private var shippingAddressId: String? = null

    private var paymentId: String? = null
    private var paymentType: String? = null

    private var deposit: Boolean? = null

    private var bonus: Boolean? = null
    private var safeOrder: Boolean? = null
    private var couponId: String? = null
    private var couponType: String? = null
    private var coupon: String? = null
    private var guestEmail: String? = null
    private var customerId: Long? = null
    private var currentCarId: Int? = null
    private var carrierId: Int? = null
    private var deliveryMethodId: Int? = null
    private var pudoId: String? = null

    constructor() {}
    /**
     * Copies all sixteen properties, so a build with no further setter calls yields a request
     * equal to source.
     */
    constructor(source: RecalculateOrderRequest) {
        billingAddressId = source.billingAddressId
        shippingAddressId = source.shippingAddressId
        paymentId = source.paymentId
        paymentType = source.paymentType
        deposit = source.deposit
        bonus = source.bonus
        safeOrder = source.safeOrder
        couponId = source.couponId
        couponType = source.couponType
        coupon = source.coupon
        guestEmail = source.guestEmail
        customerId = source.customerId
        currentCarId = source.currentCarId
        carrierId = source.carrierId
        deliveryMethodId = source.deliveryMethodId
        pudoId = source.pudoId
    }

    /**
     * Checks the five required values in a fixed order and throws IllegalStateException naming the
     * first one that is missing. If both addresses are unset, the message names billingAddressId.
     */
    private fun checkRequiredFields() {
        if (billingAddressId == null) throw IllegalStateException("billingAddressId must not be null")
        if (shippingAddressId == null) throw IllegalStateException("shippingAddressId must not be null")
        if (paymentId == null) throw IllegalStateException("paymentId must not be null")
        // fields paymentType are optional
        if (deposit == null) throw IllegalStateException("deposit must not be null")
        if (bonus == null) throw IllegalStateException("bonus must not be null")
        // fields safeOrder, couponId, couponType and coupon are optional
    }

    /**
     * The setters for required values take non-null parameters, so a required field cannot be
     * cleared back to null once set.
     */
    fun billingAddressId(billingAddressId: String): RecalculateOrderRequestBuilder {
        this.billingAddressId = billingAddressId
        return this
    }

    fun shippingAddressId(shippingAddressId: String): RecalculateOrderRequestBuilder {
        this.shippingAddressId = shippingAddressId
        return this
    }

    fun paymentId(paymentId: String): RecalculateOrderRequestBuilder {
        this.paymentId = paymentId
        return this
    }

    /**
     * The setters for optional values accept null, which clears a previously set value. A cleared
     * value is then left out of the request's map.
     */
    fun paymentType(paymentType: String?): RecalculateOrderRequestBuilder {
        this.paymentType = paymentType
        return this
    }

    fun deposit(deposit: Boolean): RecalculateOrderRequestBuilder {
        this.deposit = deposit
        return this
    }

    fun bonus(bonus: Boolean): RecalculateOrderRequestBuilder {
        this.bonus = bonus
        return this
    }

    fun safeOrder(safeOrder: Boolean?): RecalculateOrderRequestBuilder {
        this.safeOrder = safeOrder
        return this
    }

    fun couponId(couponId: String?): RecalculateOrderRequestBuilder {
        this.couponId = couponId
        return this
    }

    fun couponType(couponType: String?): RecalculateOrderRequestBuilder {
        this.couponType = couponType
        return this
    }

    fun coupon(coupon: String?): RecalculateOrderRequestBuilder {
        this.coupon = coupon
        return this
    }

    fun guestEmail(guestEmail: String?): RecalculateOrderRequestBuilder {
        this.guestEmail = guestEmail
        return this
    }

    fun customerId(customerId: Long?): RecalculateOrderRequestBuilder {
        this.customerId = customerId
        return this
    }

    fun currentCarId(currentCarId: Int?): RecalculateOrderRequestBuilder {
        this.currentCarId = currentCarId
        return this
    }

    fun carrierId(carrierId: Int?): RecalculateOrderRequestBuilder {
        this.carrierId = carrierId
        return this
    }

    fun deliveryMethodId(deliveryMethodId: Int?): RecalculateOrderRequestBuilder {
        this.deliveryMethodId = deliveryMethodId
        return this
    }

    fun pudoId(pudoId: String?): RecalculateOrderRequestBuilder {
        this.pudoId = pudoId
        return this
    }

    /**
     * Throws IllegalStateException when a required value is unset. Otherwise it returns a new
     * request.
     */
    fun build(): RecalculateOrderRequest {
        checkRequiredFields()
        // The non-null assertions here cannot fail, because checkRequiredFields has already thrown
        // for every required field that is null.
        return RecalculateOrderRequest(
            billingAddressId = billingAddressId!!,
            shippingAddressId = shippingAddressId!!,
            paymentId = paymentId!!,
            paymentType = paymentType,
            deposit = deposit!!,
            bonus = bonus!!,
            safeOrder = safeOrder,
            couponId = couponId,
            couponType = couponType,
            coupon = coupon,
            guestEmail = guestEmail,
            customerId = customerId,
            currentCarId = currentCarId,
            carrierId = carrierId,
            deliveryMethodId = deliveryMethodId,
            pudoId = pudoId
        )
    }
}
