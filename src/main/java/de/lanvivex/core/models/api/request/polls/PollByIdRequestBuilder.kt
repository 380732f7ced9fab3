/*
 * Builder for PollByIdRequest. Build throws IllegalStateException naming pollId if pollId was
 * never set, and the copy constructor loads pollId from an existing request.
 */
package de.lanvivex.core.models.api.request.polls

class PollByIdRequestBuilder() {

  private var pollId : kotlin.Int? = null

  private fun checkRequiredFields() {
        if (pollId == null) {
            throw IllegalStateException("pollId must not be null")
        }
  }

  /**
   * The !! below cannot throw, because checkRequiredFields has already stopped a null pollId.
   */
  fun build() : PollByIdRequest {
    checkRequiredFields()

    return PollByIdRequest(
    pollId!!,
    )

  }

  fun pollId(pollId : kotlin.Int) : PollByIdRequestBuilder {
    this.pollId = pollId

    return this
  }

  public constructor(source: PollByIdRequest) : this() {
    this.pollId = source.pollId

  }
}
