/*
 * Serves the top-countries list. For a GET command it first awaits the remote topCountries call,
 * then reads the top countries from local storage, maps them to entities and returns them in a
 * successful CountriesResponse. Other command types throw IllegalArgumentException before storage
 * is read.
 */
package app.country

import app.api2.ApiSuccess
import app.api2.awaitResult
import app.mappers.CountriesListMapper
import app.requests.BaseRequestManager
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.CommandHandler.CommandType
import de.lanvivex.core.db.AppStorage
import de.lanvivex.core.models.api.request.country.TopCountryRequest
import de.lanvivex.core.models.api.response.CountriesResponse

class TopCountriesHandler : BaseRequestManager(), CommandHandler {
    override suspend fun runRequest(
        request: MapConvertible,
        commandType: CommandType
    ): Any? = fetchTopCountries(request as TopCountryRequest, commandType)

    suspend fun fetchTopCountries(
        request: TopCountryRequest,
        commandType: CommandType
    ): Any? {
        when (commandType) {
            CommandType.GET -> {
                // The response is not used; the top countries are read from storage below.
                apiService.topCountries().awaitResult()
            }

            else -> throw IllegalArgumentException(
                "Not found implementation command - $commandType"
            )
        }

        // Reached only for GET and only after the remote call has finished, so the storage read
        // follows it.
        val topCountryViews = storage.country().getTop()

        val topCountryEntities = listConverter.toEntities(topCountryViews)

        return ApiSuccess(CountriesResponse(topCountryEntities))
    }

    private val storage: AppStorage
        get() = database.storage

    /**
     * One mapper instance per handler, shared by all of its requests.
     */
    private val listConverter = CountriesListMapper()
}
