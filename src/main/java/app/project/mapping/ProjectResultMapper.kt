package app.project.mapping

import app.country.mapping.CheckoutView
import app.currency.mapping.CurrencyDtoMapper
import app.project.db.WishlistInteractor

import de.lanvivex.core.models.entity.currency.CurrencyEntity
import de.lanvivex.core.models.entity.project.ProjectEntity

internal class ProjectResultMapper {

    fun toProjectEntity(result: WishlistInteractor): ProjectEntity =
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
            country = countryMapper.toEntity(result.country),
            vat = result.project.vat,
            skin = result.project.skin,
            returnLink = result.project.returnLink
        )

    /**
     * An empty list gives an empty list. Order is kept.
     */
    fun toProjectEntities(result: List<WishlistInteractor>): List<ProjectEntity> =
        result.map(::toProjectEntity)

    /**
     * Lazy, so the mapper is built on first mapping. Declaring it after its use is therefore
     * harmless.
     */
    val currencyMapper: CurrencyDtoMapper by lazy {
        CurrencyDtoMapper()
    }

    val countryMapper: CheckoutView by lazy {
        CheckoutView()
    }
}
