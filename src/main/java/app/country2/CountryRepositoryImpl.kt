/*
 * Fetches country lists from the remote source, maps the responses to CountryUI lists with
 * CountryEntityMapper, and hands them out as a suspend Result, a launched notification or a Flow.
 * The mapper and the cached country are set up at construction, in that order.
 */
package app.country2

import app.api2.ApiResult
import app.api2.ApiSuccess
import app.api2.Failure
import app.api2.ResultUtils
import de.lanvivex.core.db.models.RealmUser
import de.lanvivex.core.models.api.request.country.CountriesRequestBuilder
import de.lanvivex.core.models.api.request.plus.PlusCountriesRequestBuilder
import de.lanvivex.core.models.api.response.CountriesResponse
import de.lanvivex.core.models.api.response.plus.PlusCountriesResponse
import de.lanvivex.domain.country.data.CountryUI
import de.lanvivex.domain.country.data.ShippingCountryResult
import de.lanvivex.domain.country.mapper.CountryEntityMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import app.data.mapping.MapperModule
import app.data.mapping.withCounter
import org.mapstruct.factory.Mappers
import app.core2.ApiErrorWrapper
import app.core2.BaseCoroutinePresenter

class CountryRepositoryImpl : BaseCoroutinePresenter(), CountryDataSource {

    private val mapper: CountryEntityMapper = run {
        MapperModule()
        Mappers.getMapper(CountryEntityMapper::class.java)
    }
    /**
     * Falls back to CountryUI.createEmpty() when the stored user has no country.
     */
    private var country: CountryUI = getCurrentCountry() ?: CountryUI.createEmpty()

    /**
     * The safe call skips mapping and returns null when the user has no country.
     */
    fun getCurrentCountry(): CountryUI? = RealmUser.getUser().getCountry()?.let(mapper::toCountryUI)

    /**
     * ResultUtils.toResult turns the raw request result into a Result. The cast and mapping run
     * only on success.
     */
    override suspend fun fetchPlusCountries(): Result<ShippingCountryResult> = ResultUtils.toResult(remoteSource.requestSuspend(PlusCountriesRequestBuilder().build()))
        .map { ShippingCountryResult(mapper.mapCountries((it as PlusCountriesResponse).data).toMutableList()) }

    suspend fun fetchCountries(): Result<ShippingCountryResult> = ResultUtils.toResult(remoteSource.requestSuspend(CountriesRequestBuilder().build()))
        .map { ShippingCountryResult(mapper.mapCountries((it as CountriesResponse).data).toMutableList()) }

    /**
     * Fire-and-forget: the outcome reaches listeners only through notifyResult, as either a
     * ShippingCountryResult or an ApiErrorWrapper holding the failure's exception.
     */
    fun loadCountries() {
        launch {
            when (val response = remoteSource.requestSuspend(CountriesRequestBuilder().build())) {
                is ApiSuccess<*> -> notifyResult(ShippingCountryResult(mapper.mapCountries((response.value as CountriesResponse).data).toMutableList()))
                is Failure<*> -> notifyResult(ApiErrorWrapper(response.exception))
            }
        }
    }

    /**
     * Each emission is cast to ApiResult, and its value to a nullable CountriesResponse. A null
     * value maps to an empty list instead of failing. withCounter wraps the mapped flow.
     */
    override suspend fun observeCountries(): Flow<List<CountryUI>> {
        return remoteSource.requestFlow(CountriesRequestBuilder().build())
            .map {
                val rawResponse = (it as ApiResult<*>).value as CountriesResponse?
                mapper.mapCountries(rawResponse?.data ?: emptyList())
            }.withCounter()
    }

}
