/*
 * Builds a ProductIdsInCartRequest. Having no fields, each build returns a new empty instance and
 * never fails.
 */
package de.lanvivex.core.models.api.request.basket

class ProductIdsInCartRequestBuilder()
{

  constructor(source: ProductIdsInCartRequest) : this()

  private fun checkRequiredFields() {
  }

  fun build(): ProductIdsInCartRequest {
    checkRequiredFields()
    return ProductIdsInCartRequest()
  }

}
