/*
 * Builds an OrdersHistoryRequest: page() or the copy constructor sets the page, and build() checks
 * it before constructing the request.
 */
package de.lanvivex.core.models.api.request.orderhistory

class OrdersHistoryRequestBuilder() {
  /**
   * Stays null until it is set, so build() throws IllegalStateException.
   */
  private var page: Int? = null

  constructor(source: OrdersHistoryRequest) : this() {
    page = source.page
  }

  private fun checkRequiredFields() {
    if (page == null) {
      throw IllegalStateException("page must not be null")
    }
  }

  fun build(): OrdersHistoryRequest {
    checkRequiredFields()
    return OrdersHistoryRequest(page = page!!)
  }

  fun page(page: Int): OrdersHistoryRequestBuilder {
    this.page = page
    return this
  }
}
