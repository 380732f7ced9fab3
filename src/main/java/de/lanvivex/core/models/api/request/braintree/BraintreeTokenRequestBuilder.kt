/*
 * Fluent builder for BraintreeTokenRequest; both fields are optional and checkRequiredFields is
 * empty, so build() never rejects input and passes nulls straight through.
 */
package de.lanvivex.core.models.api.request.braintree

class BraintreeTokenRequestBuilder() {
  private var orderId: String? = null
  private var paylinkId: Long? = null

  constructor(source: BraintreeTokenRequest) : this() {
    orderId = source.orderId
    paylinkId = source.paylinkId
  }

  private fun checkRequiredFields() {
  }

  fun build(): BraintreeTokenRequest {
    checkRequiredFields()
    // Arguments are positional, so they must stay in the constructor's orderId, paylinkId order.
    return BraintreeTokenRequest(orderId, paylinkId)
  }

  fun orderId(orderId: String?): BraintreeTokenRequestBuilder {
    this.orderId = orderId
    return this
  }

  fun paylinkId(paylinkId: Long?): BraintreeTokenRequestBuilder {
    this.paylinkId = paylinkId
    return this
  }

}
