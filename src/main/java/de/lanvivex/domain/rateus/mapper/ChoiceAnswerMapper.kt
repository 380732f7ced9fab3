/*
 * Declares a mapper that turns an untyped list of choices into choice answers.
 */
package de.lanvivex.domain.rateus.mapper

import app.data.mapping.Mapper

interface ChoiceAnswerMapper : Mapper {
    fun mapToChoiceAnswers(choices: List<*>): List<*>
}
