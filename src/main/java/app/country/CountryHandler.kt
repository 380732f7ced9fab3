/*
 * Serves one country from local storage. A GET command looks the country up by id, converts it
 * with CountriesMapper and wraps it in a successful CountryResponse; any other command type
 * throws.
 */
package app.country

import app.api2.ApiSuccess
import app.mappers.CountriesMapper
import app.requests.BaseRequestManager
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.CommandHandler.CommandType
import de.lanvivex.core.db.AppStorage
import de.lanvivex.core.models.api.request.country.CountryRequest
import de.lanvivex.core.models.api.response.country.CountryResponse

class CountryHandler : BaseRequestManager(), CommandHandler {

    /**
     * Built on first use and then reused for every request this handler runs.
     */
    val converter by lazy {
       CountriesMapper()
    }

    /**
     * Read through database on every access instead of being stored in a field.
     */
    private val storage: AppStorage
        get() = database.storage

    override suspend fun runRequest(
        request: MapConvertible,
        commandType: CommandType,
    ): Any? = fetchCountry(request as CountryRequest, commandType)

    suspend fun fetchCountry(
        request: CountryRequest,
        commandType: CommandType
    ): Any? {
        // Only GET is implemented; for every other command type, error throws
        // IllegalStateException, so callers get an exception rather than a failure result.
        val result = when (commandType) {
            CommandType.GET -> {
                val countryView = storage.country().getById(request.countryId)
                val countryEntity = converter.toEntity(countryView)
                ApiSuccess(CountryResponse(countryEntity))
            }

            else -> error(
                "Not found implementation command - $commandType"
            )
        }

        return result
    }
}
