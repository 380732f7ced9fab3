/*
 * Builds a BasketRequest whose only field is optional. checkRequiredFields has nothing to check,
 * so build never throws and passes null through when safeOrder was not set.
 */
package de.lanvivex.core.models.api.request.basket

class BasketRequestBuilder() {
  private var safeOrder: Boolean? = null

  constructor(source: BasketRequest) : this() {
    safeOrder = source.safeOrder
  }

  private fun checkRequiredFields() {
  }

  fun safeOrder(safeOrder: Boolean?): BasketRequestBuilder {
    this.safeOrder = safeOrder
    return this
  }

  fun build(): BasketRequest {
    checkRequiredFields()
    return BasketRequest(safeOrder)
  }

}
