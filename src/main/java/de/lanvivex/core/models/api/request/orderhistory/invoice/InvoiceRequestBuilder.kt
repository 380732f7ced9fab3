/*
 * Builds an InvoiceRequest: id() or the copy constructor sets the id, and build() throws
 * IllegalStateException if the id was never set.
 */
package de.lanvivex.core.models.api.request.orderhistory.invoice

class InvoiceRequestBuilder() {
  private var id: String? = null

  constructor(source: InvoiceRequest) : this() {
    id = source.id
  }

  private fun checkRequiredFields() {
    if (id == null) {
      throw IllegalStateException("id must not be null")
    }
  }

  fun build(): InvoiceRequest {
    checkRequiredFields()
    return InvoiceRequest(id = id!!)
  }

  fun id(id: String): InvoiceRequestBuilder {
    this.id = id
    return this
  }
}
