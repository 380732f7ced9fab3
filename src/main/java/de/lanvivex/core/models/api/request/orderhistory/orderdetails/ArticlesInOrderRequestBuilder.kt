/*
 * Builds an ArticlesInOrderRequest from chained setters or from a copy of an existing request, and
 * build() validates the fields before constructing it. id and logisticId are required, while
 * trackingNumber may stay null.
 */
package de.lanvivex.core.models.api.request.orderhistory.orderdetails

class ArticlesInOrderRequestBuilder() {
  private var id: String? = null

  private var logisticId: String? = null

  private var trackingNumber: String? = null

  /**
   * Copies all three fields; a null trackingNumber is carried over as is.
   */
  constructor(source: ArticlesInOrderRequest) : this() {
    id = source.id
    logisticId = source.logisticId
    trackingNumber = source.trackingNumber
  }

  /**
   * Checks id before logisticId, so when both are missing the exception names id.
   */
  private fun checkRequiredFields() {
    if (id == null) {
      throw IllegalStateException("id must not be null")
    }
    if (logisticId == null) {
      throw IllegalStateException("logisticId must not be null")
    }
  }

  fun build(): ArticlesInOrderRequest {
    checkRequiredFields()
    return ArticlesInOrderRequest(id = id!!, logisticId = logisticId!!, trackingNumber = trackingNumber)
  }

  fun id(id: String): ArticlesInOrderRequestBuilder {
    this.id = id
    return this
  }

  fun logisticId(logisticId: String): ArticlesInOrderRequestBuilder {
    this.logisticId = logisticId
    return this
  }

  /**
   * Accepts null, so a caller can clear a tracking number copied from a source request.
   */
  fun trackingNumber(trackingNumber: String?): ArticlesInOrderRequestBuilder {
    this.trackingNumber = trackingNumber
    return this
  }
}
