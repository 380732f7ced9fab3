/*
 * Handles the current-country-by-IP command by issuing the country request through the shared api
 * service inside runApiCall and returning what runApiCall yields.
 */
package app.country

import app.api2.awaitResult
import app.api2.runApiCall
import app.requests.BaseRequestManager
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.CommandHandler.CommandType
import de.lanvivex.core.models.api.request.country.CountryByIpRequest
import de.lanvivex.core.models.api.response.country.CountryResponse
import retrofit2.Call

class CountryByIpHandler : BaseRequestManager(), CommandHandler {
    /**
     * The cast is unchecked, so a request of any other type throws ClassCastException.
     */
    override suspend fun runRequest(
        request: MapConvertible,
        commandType: CommandType,
    ): Any? = fetchCountryByIp(request as CountryByIpRequest, commandType)

    suspend fun fetchCountryByIp(
        request: CountryByIpRequest,
        commandType: CommandType
    ): Any? {
        return runApiCall {
            val call: Call<CountryResponse> = apiService.getCurrentCountry()
            call.awaitResult()
        }
    }
}
