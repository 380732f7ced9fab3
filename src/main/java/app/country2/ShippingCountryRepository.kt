/*
 * Requests the standard or the plus country list through CoreBridge.execute, converts the outcome
 * to a Result, and maps successful responses to CountryUI lists. Each method builds a fresh
 * request.
 */
package app.country2

import app.api2.ResultUtils
import app.bridge2.CoreBridge
import de.lanvivex.core.models.api.request.country.CountriesRequestBuilder
import de.lanvivex.core.models.api.request.plus.PlusCountriesRequestBuilder
import de.lanvivex.core.models.api.response.CountriesResponse
import de.lanvivex.core.models.api.response.plus.PlusCountriesResponse
import de.lanvivex.domain.country.data.CountryUI
import de.lanvivex.domain.country.mapper.CountryEntityMapper
import app.data.mapping.MapperModule
import org.mapstruct.factory.Mappers

class ShippingCountryRepository(
    private val repository: CoreBridge
) {

    /**
     * LazyThreadSafetyMode.NONE creates the mapper on first use without locking. A MapperModule is
     * constructed just before getMapper.
     */
    private val mapper by lazy(LazyThreadSafetyMode.NONE) {
        MapperModule()
        Mappers.getMapper(CountryEntityMapper::class.java)
    }

    /**
     * The cast to CountriesResponse runs only inside map, so a failed request keeps its failure
     * and is never cast.
     */
    suspend fun fetchCountries(): Result<List<CountryUI>> {
        return ResultUtils.toResult(repository.execute(CountriesRequestBuilder().build()))
            .map { result -> mapper.mapCountries((result as CountriesResponse).data) }
    }

    /**
     * Same flow as fetchCountries, but it sends the plus request and expects a
     * PlusCountriesResponse.
     */
    suspend fun fetchPlusCountries(): Result<List<CountryUI>> {
        return ResultUtils.toResult(repository.execute(PlusCountriesRequestBuilder().build()))
            .map { result -> mapper.mapCountries((result as PlusCountriesResponse).data) }
    }

}
