/*
 * Fluent builder for BraintreeProcessRequest: the setters or the copy constructor fill nullable
 * fields, and build() runs checkRequiredFields before unwrapping them into the request. Setters
 * may be called in any order, and build() checks that orderId and paymentMethodNonce were set.
 */
package de.lanvivex.core.models.api.request.braintree

class BraintreeProcessRequestBuilder() {
  private var orderId: String? = null
  private var paymentMethodNonce: String? = null
  /**
   * Defaults to false, matching the request's default, so callers need not set it.
   */
  private var saveCreditCard: Boolean? = false
  /**
   * Optional; null is passed to the request unchanged.
   */
  private var paylinkId: Long? = null

  constructor(source: BraintreeProcessRequest) : this() {
    orderId = source.orderId
    paymentMethodNonce = source.paymentMethodNonce
    saveCreditCard = source.saveCreditCard
    paylinkId = source.paylinkId
  }

  /**
   * Throws IllegalStateException for the first missing field, checked in the order orderId,
   * paymentMethodNonce, saveCreditCard; paylinkId is never checked.
   */
  private fun checkRequiredFields() {
    if (orderId == null) {
      throw IllegalStateException("orderId must not be null")
    }
    if (paymentMethodNonce == null) {
      throw IllegalStateException("paymentMethodNonce must not be null")
    }
    if (saveCreditCard == null) {
      throw IllegalStateException("saveCreditCard must not be null")
    }
  }

  fun build(): BraintreeProcessRequest {
    checkRequiredFields()
    return BraintreeProcessRequest(
      orderId = orderId!!,
      paymentMethodNonce = paymentMethodNonce!!,
      saveCreditCard = saveCreditCard!!,
      paylinkId = paylinkId
    )
  }

  fun orderId(orderId: String): BraintreeProcessRequestBuilder {
    this.orderId = orderId
    return this
  }

  /**
   * Accepts null, which clears a paylinkId set earlier or copied from a source.
   */
  fun paylinkId(paylinkId: Long?): BraintreeProcessRequestBuilder {
    this.paylinkId = paylinkId
    return this
  }

  fun paymentMethodNonce(paymentMethodNonce: String): BraintreeProcessRequestBuilder {
    this.paymentMethodNonce = paymentMethodNonce
    return this
  }

  fun saveCreditCard(saveCreditCard: Boolean): BraintreeProcessRequestBuilder {
    this.saveCreditCard = saveCreditCard
    return this
  }

}
