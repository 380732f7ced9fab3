/*
 * Fluent builder for DismissPollRequest. Build throws IllegalStateException until id is set, and
 * the copy constructor loads id from an existing request.
 */
package de.lanvivex.core.models.api.request.polls

class DismissPollRequestBuilder() {

  private var id : kotlin.Int? = null

  private fun checkRequiredFields() {
        if (id == null) {
            throw IllegalStateException("id must not be null")
        }
  }

  /**
   * Build keeps the stored id, so repeated calls return equal requests.
   */
  fun build() : DismissPollRequest {
    checkRequiredFields()

    return DismissPollRequest(
    id!!,
    )

  }

  fun id(id : kotlin.Int) : DismissPollRequestBuilder {
    this.id = id

    return this
  }

  public constructor(source: DismissPollRequest) : this() {
    this.id = source.id

  }
}
