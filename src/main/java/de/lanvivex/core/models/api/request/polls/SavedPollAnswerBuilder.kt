/*
 * Fluent builder for SavedPollAnswer. Id and answers must be set before build. OrderId starts with
 * the same default as the request, so it can be left out. Missing fields raise
 * IllegalStateException, checked in the order id, orderId, answers. The copy constructor loads all
 * three fields from an existing answer.
 */
package de.lanvivex.core.models.api.request.polls

class SavedPollAnswerBuilder() {

  private var id : kotlin.Int? = null

  private var orderId : kotlin.String? = ""

  private var answers : List<SelectedAnswer>? = null

  private fun checkRequiredFields() {
        if (id == null) {
            throw IllegalStateException("id must not be null")
        }

        if (orderId == null) {
            throw IllegalStateException("orderId must not be null")
        }

        if (answers == null) {
            throw IllegalStateException("answers must not be null")
        }
  }

  /**
   * Answers has no default, so build fails until this setter or the copy constructor supplies a
   * list.
   */
  fun answers(answers : List<SelectedAnswer>) : SavedPollAnswerBuilder {
    this.answers = answers

    return this
  }

  fun build() : SavedPollAnswer {
    checkRequiredFields()

    return SavedPollAnswer(
    id!!,
    orderId!!,
    answers!!,
    )

  }

  fun id(id : kotlin.Int) : SavedPollAnswerBuilder {
    this.id = id

    return this
  }

  fun orderId(orderId : kotlin.String) : SavedPollAnswerBuilder {
    this.orderId = orderId

    return this
  }

  public constructor(source: SavedPollAnswer) : this() {
    this.id = source.id

    this.orderId = source.orderId

    this.answers = source.answers

  }
}
