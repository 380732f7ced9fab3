/*
 * Builds a ClearCartRequest. Having no fields, each build returns a new empty instance and never
 * fails.
 */
package de.lanvivex.core.models.api.request.basket

class ClearCartRequestBuilder()
{

  constructor(source: ClearCartRequest) : this()

  private fun checkRequiredFields() {
  }

  fun build(): ClearCartRequest {
    checkRequiredFields()
    return ClearCartRequest()
  }

}
