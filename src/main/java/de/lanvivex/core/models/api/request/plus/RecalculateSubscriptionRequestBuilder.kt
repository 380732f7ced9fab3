/*
 * Fluent builder for RecalculateSubscriptionRequest. Each setter stores its value and returns the
 * builder so calls can be chained. Build checks that id, addressId and paymentId are all set
 * before it creates the request. The second constructor loads the fields from an existing request,
 * so a copy can be changed and built again.
 */
package de.lanvivex.core.models.api.request.plus

class RecalculateSubscriptionRequestBuilder() {

  private var id : kotlin.Int? = null

  private var addressId : kotlin.Long? = null

  private var paymentId : kotlin.String? = null

  /**
   * Checks run in declaration order, so if nothing was set the error names id first.
   */
  private fun checkRequiredFields() {
        if (id == null) {
            throw IllegalStateException("id must not be null")
        }

        if (addressId == null) {
            throw IllegalStateException("addressId must not be null")
        }

        if (paymentId == null) {
            throw IllegalStateException("paymentId must not be null")
        }
  }

  fun addressId(addressId : kotlin.Long) : RecalculateSubscriptionRequestBuilder {
    this.addressId = addressId

    return this
  }

  fun build() : RecalculateSubscriptionRequest {
    checkRequiredFields()

    return RecalculateSubscriptionRequest(
    id!!,
    addressId!!,
    paymentId!!,
    )

  }

  fun id(id : kotlin.Int) : RecalculateSubscriptionRequestBuilder {
    this.id = id

    return this
  }

  fun paymentId(paymentId : kotlin.String) : RecalculateSubscriptionRequestBuilder {
    this.paymentId = paymentId

    return this
  }

  public constructor(source: RecalculateSubscriptionRequest) : this() {
    this.id = source.id

    this.addressId = source.addressId

    this.paymentId = source.paymentId

  }
}
