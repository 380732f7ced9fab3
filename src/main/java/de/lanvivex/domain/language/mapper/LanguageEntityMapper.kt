/*
 * Turns language entities into display models: implementers supply only the single-item
 * mapLanguage, while mapLanguages drops entries whose iso2 equals "ru" and maps the rest in their
 * original order.
 */
package de.lanvivex.domain.language.mapper

import app.data.mapping.Mapper
import de.lanvivex.core.models.entity.language.LanguageEntity
import de.lanvivex.domain.language.data.LanguageUI

interface LanguageEntityMapper : Mapper {

    fun mapLanguages(languages: List<LanguageEntity>): List<LanguageUI> {
        return languages
            .filter { it.iso2 != "ru" }
            .map { mapLanguage(it) }
    }

    fun mapLanguage(language: LanguageEntity): LanguageUI
}
