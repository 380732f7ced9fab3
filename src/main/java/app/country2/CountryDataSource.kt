package app.country2

import de.lanvivex.domain.country.data.CountryUI
import de.lanvivex.domain.country.data.ShippingCountryResult
import kotlinx.coroutines.flow.Flow

/** The countries the shop ships to, as the address screens read them. */
interface CountryDataSource {
    /** The countries a Plus subscription can be delivered to. */
    suspend fun fetchPlusCountries(): Result<ShippingCountryResult>

    suspend fun observeCountries(): Flow<List<CountryUI>>
}
