package model

import androidx.room.Embedded
import androidx.room.Relation
import app.dto.CountryDTO
import app.dto.CurrencyDTO
import app.dto.LanguageDTO
import app.dto.ProjectDTO

/**
 * A project row with the currency, country and language it points at.
 */
data class ProjectWithRelations(
    @Embedded val project: ProjectDTO,
    @Relation(parentColumn = "currencyId", entityColumn = "id") val currency: CurrencyDTO,
    @Relation(parentColumn = "countryId", entityColumn = "id") val country: CountryDTO,
    @Relation(parentColumn = "languageId", entityColumn = "id") val language: LanguageDTO
)
