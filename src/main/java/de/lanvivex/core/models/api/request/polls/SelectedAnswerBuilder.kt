/*
 * Assembles a SelectedAnswer step by step: the setters store values in mutable fields and return
 * the builder for chaining, and build checks that id was set before copying both fields into a new
 * SelectedAnswer, with a null answer passed through as is.
 */
package de.lanvivex.core.models.api.request.polls

class SelectedAnswerBuilder() {
    private var answer: String? = null

    private var id: Int? = null

    private fun checkRequiredFields() {
        if (id == null) {
            throw IllegalStateException("id must not be null")
        }
    }

    fun answer(answer: String?): SelectedAnswerBuilder = apply { this.answer = answer }

    fun build(): SelectedAnswer {
        checkRequiredFields()
        return SelectedAnswer(
            id = id!!,
            answer = answer,
        )
    }

    fun id(id: Int): SelectedAnswerBuilder = apply { this.id = id }

    constructor(source: SelectedAnswer) : this() {
        this.id = source.id
        this.answer = source.answer
    }
}
