/*
 * Builds an OrderDetailsRequest: id() or the copy constructor sets the id, and build() throws
 * IllegalStateException while it is still null.
 */
package de.lanvivex.core.models.api.request.orderhistory.orderdetails

class OrderDetailsRequestBuilder() {
  private var id: String? = null

  constructor(source: OrderDetailsRequest) : this() {
    id = source.id
  }

  private fun checkRequiredFields() {
    if (id == null) {
      throw IllegalStateException("id must not be null")
    }
  }

  fun build(): OrderDetailsRequest {
    checkRequiredFields()
    // The check above ensures that this !! cannot throw.
    return OrderDetailsRequest(id = id!!)
  }

  fun id(id: String): OrderDetailsRequestBuilder {
    this.id = id
    return this
  }
}
