package app.mappers

import app.ui.address.CountryView
import de.lanvivex.core.models.entity.country.CountryEntity
import de.lanvivex.core.models.entity.country.RulesEntity

/**
 * A stored country with its postal code rules (the countryview view) as the API's CountryEntity.
 * A phone code that is no number reads 0; absent rules keep RulesEntity's defaults.
 */
class CountriesMapper {

    fun toEntity(view: CountryView): CountryEntity = CountryEntity(
        id = view.id,
        code = view.code,
        name = view.name,
        phoneCode = view.phoneCode.toIntOrNull() ?: 0,
        rules = RulesEntity(
            countryId = view.id,
            postalCode = RulesEntity.PostalCodeEntity().let { default ->
                RulesEntity.PostalCodeEntity(
                    regex = view.postal_code_regex ?: default.regex,
                    mask = view.postal_code_mask ?: default.mask,
                    hint = view.postal_code_hint ?: default.hint
                )
            }
        ),
        top = view.top
    )

    fun toModel(views: List<CountryView>): List<CountryEntity> = views.map(::toEntity)
}
