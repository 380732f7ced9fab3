package de.lanvivex.core.models.api.request.orderhistory.orderdetails

class ArticlesInOrderRequestBuilder() {
  private var id: String? = null

  private var logisticId: String? = null

  private var trackingNumber: String? = null

  /**
   * Copies all three fields, so a source with a null trackingNumber still fails build().
   */
  constructor(source: ArticlesInOrderRequest) : this() {
    id = source.id
    logisticId = source.logisticId
    trackingNumber = source.trackingNumber
  }

  private fun checkRequiredFields() {
    if (id == null) {
      throw IllegalStateException("id must not be null")
    }
    if (logisticId == null) {
      throw IllegalStateException("logisticId must not be null")
    }
    // Required here even though the request type and trackingNumber() accept null; build() throws
    // until a non-null value is set.
    if (trackingNumber == null) {
      throw IllegalStateException("trackingNumber must not be null")
    }
  }

  fun build(): ArticlesInOrderRequest {
    checkRequiredFields()
    return ArticlesInOrderRequest(id = id!!, logisticId = logisticId!!, trackingNumber = trackingNumber!!)
  }

  fun id(id: String): ArticlesInOrderRequestBuilder {
    this.id = id
    return this
  }

  fun logisticId(logisticId: String): ArticlesInOrderRequestBuilder {
    this.logisticId = logisticId
    return this
  }

  fun trackingNumber(trackingNumber: String?): ArticlesInOrderRequestBuilder {
    this.trackingNumber = trackingNumber
    return this
  }
}
