package app.mappers

import app.dto.CountryDTO
import countrymapping.CountryMapper
import de.lanvivex.core.models.entity.country.CountryEntity

/**
 * Stored countries (without rules) as API entities, in the same order.
 */
class CountriesListMapper {

    private val countryMapper = CountryMapper()

    fun toEntities(countries: List<CountryDTO>): List<CountryEntity> = countries.map(countryMapper::toCountryEntity)
}
