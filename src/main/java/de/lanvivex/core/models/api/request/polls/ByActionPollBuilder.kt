/*
 * Fluent builder for ByActionPoll. Build throws IllegalStateException if a required field is
 * unset. The copy constructor loads action and id from an existing poll.
 */
package de.lanvivex.core.models.api.request.polls

class ByActionPollBuilder() {

  /**
   * Action already has a value, so setting only id is enough for build to succeed.
   */
  private var action : kotlin.String? = "lanvivexPlusUnsubscribe"

  private var id : kotlin.Int? = null

  private fun checkRequiredFields() {
        if (action == null) {
            throw IllegalStateException("action must not be null")
        }

        if (id == null) {
            throw IllegalStateException("id must not be null")
        }
  }

  fun action(action : kotlin.String) : ByActionPollBuilder {
    this.action = action

    return this
  }

  fun build() : ByActionPoll {
    checkRequiredFields()

    return ByActionPoll(
    action!!,
    id!!,
    )

  }

  fun id(id : kotlin.Int) : ByActionPollBuilder {
    this.id = id

    return this
  }

  public constructor(source: ByActionPoll) : this() {
    this.action = source.action

    this.id = source.id

  }
}
