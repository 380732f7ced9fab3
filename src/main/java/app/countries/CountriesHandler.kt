package app.countries

import api.strategy.ResponseStrategy
import api.strategy.StorageAccessor
import countrymapping.CountryMapper
import de.lanvivex.core.models.api.response.CountriesResponse
import de.lanvivex.core.models.api.response.DefaultResponse
import rulesmapping.RulesMapper

/**
 * Stores the shop's countries, with their postal code rules, from a country list response.
 */
class CountriesHandler : StorageAccessor(),
    ResponseStrategy {

    override suspend fun execute(response: DefaultResponse) {
        val countries = (response as CountriesResponse).data
        storage.country().saveAll(CountryMapper().toDtoList(countries))
        storage.rules().saveAll(countries.map { RulesMapper().toDto(it.rules, it.id) })
    }
}
