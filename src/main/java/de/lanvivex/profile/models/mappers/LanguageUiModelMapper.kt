/*
 * Declares conversion of single or listed LanguageUI domain values into LanguageModel values for
 * display.
 */
package de.lanvivex.profile.models.mappers

import de.lanvivex.domain.language.data.LanguageUI
import app.language.LanguageModel
import app.data.mapping.Mapper

interface LanguageUiModelMapper: Mapper {

    fun mapLanguage(language : LanguageUI): LanguageModel

    fun mapLanguages(languages : List<LanguageUI>): List<LanguageModel>
}
