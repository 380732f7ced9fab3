/*
 * Builds project entities from project records loaded with their relations. It copies the
 * project's own fields and converts the related currency and country through helper mappers. Those
 * mappers are created on first use and reused by the same instance.
 */
package app.project.mapping

import countrymapping.CountryMapper
import app.currency.mapping.CurrencyDtoMapper
import model.ProjectWithRelations

import de.lanvivex.core.models.entity.currency.CurrencyEntity
import de.lanvivex.core.models.entity.project.ProjectEntity

class ProjectResultMapper {

    /**
     * The country relation is passed straight to the country mapper, while a missing currency
     * falls back to a default entity.
     */
    fun toProjectEntity(result: ProjectWithRelations): ProjectEntity =
        ProjectEntity(
            countryId = result.project.countryId,
            id = result.project.projectId,
            name = result.project.name,
            parentId = result.project.parentId,
            languageId = result.project.languageId,
            fax = result.project.fax,
            alias = result.project.alias,
            phone = result.project.phone,
            phoneInternational = result.project.phoneInternational,
            email = result.project.email,
            // Without a stored currency an empty default entity is used
            currency = result.currency?.let { currencyMapper.toEntity(it) } ?: CurrencyEntity(),
            country = countryMapper.toCountryEntity(result.country),
            vat = result.project.vat,
            skin = result.project.skin,
            returnLink = result.project.returnLink
        )

    /**
     * Keeps input order and size; an empty list gives an empty list.
     */
    fun toProjectEntities(result: List<ProjectWithRelations>): List<ProjectEntity> =
        result.map(::toProjectEntity)

    /**
     * Created on first access, with Kotlin's default synchronized lazy initialisation.
     */
    val currencyMapper: CurrencyDtoMapper by lazy {
        CurrencyDtoMapper()
    }

    /**
     * Built lazily like the currency mapper and shared by every conversion on this instance.
     */
    val countryMapper: CountryMapper by lazy {
        CountryMapper()
    }
}
