/*
 * Gathers the fields of a CreateOrderSubscriptionRequest through chainable setters, or copies them
 * from an existing request via the secondary constructor, then build validates them and constructs
 * the request. id, addressId and paymentId start as null and must be set, while creditCardAlias
 * may stay null.
 */
package de.lanvivex.core.models.api.request.plus

/*
* Builder
* Purpose: builds the model CreateOrderSubscriptionRequest
*/
class CreateOrderSubscriptionRequestBuilder() {
    private var id: Int? = null

    private var addressId: Long? = null

    private var paymentId: String? = null

    private var creditCardAlias: String? = null

    /**
     * Checks run in declaration order, so when several fields are missing the exception names only
     * the first one, e.g. id before paymentId.
     */
    private fun checkRequiredFields() {
        if (id == null) throw IllegalStateException("id must not be null")
        if (addressId == null) throw IllegalStateException("addressId must not be null")
        if (paymentId == null) throw IllegalStateException("paymentId must not be null")
    }

    fun addressId(addressId: Long): CreateOrderSubscriptionRequestBuilder = apply {
        this.addressId = addressId
    }

    /**
   * Throws [IllegalStateException] if any required field is null.
   * It is only allowed to call this method after all required fields
   * were set in the Builder.
   */
    fun build(): CreateOrderSubscriptionRequest {
        checkRequiredFields()
        return CreateOrderSubscriptionRequest(
            id = id!!,
            addressId = addressId!!,
            paymentId = paymentId!!,
            creditCardAlias = creditCardAlias,
        )
    }

    /**
     * Accepts null, so passing null clears an alias that was set earlier or copied from a source
     * request.
     */
    fun creditCardAlias(creditCardAlias: String?): CreateOrderSubscriptionRequestBuilder = apply {
        this.creditCardAlias = creditCardAlias
    }

    fun id(id: Int): CreateOrderSubscriptionRequestBuilder = apply { this.id = id }

    fun paymentId(paymentId: String): CreateOrderSubscriptionRequestBuilder = apply {
        this.paymentId = paymentId
    }

    /**
     * Copies every field, so the new builder starts out ready to build an equal request.
     */
    constructor(source: CreateOrderSubscriptionRequest) : this() {
        id = source.id
        addressId = source.addressId
        paymentId = source.paymentId
        creditCardAlias = source.creditCardAlias
    }
}
