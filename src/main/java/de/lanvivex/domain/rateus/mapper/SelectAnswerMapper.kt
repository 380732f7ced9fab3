/*
 * Declares a mapper that turns an untyped list of items into select answers.
 */
package de.lanvivex.domain.rateus.mapper

import app.data.mapping.Mapper

interface SelectAnswerMapper : Mapper {
    fun mapToSelectAnswers(items: List<*>): List<*>
}
