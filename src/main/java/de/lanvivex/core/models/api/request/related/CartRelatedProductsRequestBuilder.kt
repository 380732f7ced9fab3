/*
 * Builder whose build always returns a new CartRelatedProductsRequest, since that request has no
 * fields to fill in.
 */
package de.lanvivex.core.models.api.request.related

class CartRelatedProductsRequestBuilder() {
  /**
   * Nothing is copied from source because the request holds no fields.
   */
  constructor(source: CartRelatedProductsRequest) : this() {
  }

  private fun checkRequiredFields() {
  }

  fun build(): CartRelatedProductsRequest {
    checkRequiredFields()
    return CartRelatedProductsRequest()
  }
}
