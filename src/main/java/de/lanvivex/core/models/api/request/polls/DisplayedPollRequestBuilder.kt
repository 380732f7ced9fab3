/*
 * Fluent builder for DisplayedPollRequest. Build throws IllegalStateException until id is set, and
 * the copy constructor loads id from an existing request.
 */
package de.lanvivex.core.models.api.request.polls

class DisplayedPollRequestBuilder() {

  private var id : kotlin.Int? = null

  private fun checkRequiredFields() {
        if (id == null) {
            throw IllegalStateException("id must not be null")
        }
  }

  /**
   * Build keeps the stored id, so repeated calls return equal requests.
   */
  fun build() : DisplayedPollRequest {
    checkRequiredFields()

    return DisplayedPollRequest(
    id!!,
    )

  }

  fun id(id : kotlin.Int) : DisplayedPollRequestBuilder {
    this.id = id

    return this
  }

  public constructor(source: DisplayedPollRequest) : this() {
    this.id = source.id

  }
}
