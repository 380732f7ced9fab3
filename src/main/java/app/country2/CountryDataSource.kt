package app.country2

import de.lanvivex.domain.country.data.CountryUI
import de.lanvivex.domain.country.data.ShippingCountryResult
import kotlinx.coroutines.flow.Flow

/**
 * The countries the shop delivers to, as CountryRepositoryImpl loads them: the Plus countries once,
 * the shipping countries as a flow.
 */
interface CountryDataSource {
    suspend fun fetchPlusCountries(): Result<ShippingCountryResult>

    suspend fun observeCountries(): Flow<List<CountryUI>>
}
