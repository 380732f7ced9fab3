/*
 * Builds a CardsRequest, copying paymentId from an existing request or taking it from the chained
 * setter.
 */
package de.lanvivex.core.models.api.request.card

class CardsRequestBuilder() {
    private var paymentId: Int? = null

    constructor(source: CardsRequest) : this() {
        paymentId = source.paymentId
    }

    private fun checkRequiredFields() {
        check(paymentId != null) { "paymentId must not be null" }
    }

    /**
     * Fails with IllegalStateException if paymentId is unset; otherwise the non-null assertion
     * that follows holds.
     */
    fun build(): CardsRequest {
        checkRequiredFields()
        return CardsRequest(paymentId!!)
    }

    fun paymentId(paymentId: Int): CardsRequestBuilder {
        this.paymentId = paymentId
        return this
    }
}
