/*
 * Builds a CartCountRequest. Having no fields, each build returns a new empty instance and never
 * fails.
 */
package de.lanvivex.core.models.api.request.basket

class CartCountRequestBuilder()
{

  constructor(source: CartCountRequest) : this()

  private fun checkRequiredFields() {
  }

  fun build(): CartCountRequest {
    checkRequiredFields()
    return CartCountRequest()
  }

}
