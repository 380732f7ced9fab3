/*
 * PollsRequest has no fields to set, so checkRequiredFields is empty and build cannot fail.
 */
package de.lanvivex.core.models.api.request.polls

class PollsRequestBuilder() {

  private fun checkRequiredFields() {
  }

  fun build() : PollsRequest {
    checkRequiredFields()

    return PollsRequest(
    )

  }

  public constructor(source: PollsRequest) : this() {
  }
}
