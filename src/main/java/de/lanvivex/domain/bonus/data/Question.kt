/*
 * Plain question-and-answer pair whose fields both default to empty strings.
 */
package de.lanvivex.domain.bonus.data

data class Question(
    val question: String = "",
    val answer: String = ""
)
