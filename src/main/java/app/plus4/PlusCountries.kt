/*
 * Fetches the countries available for Plus, but only for GET commands; runRequest casts the
 * request, and getPlusCountries picks its action by command type.
 */
package app.plus4

import app.api2.await
import app.api2.executeRequest
import app.requests.BaseRequestManager
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.models.api.request.plus.PlusCountriesRequest

class PlusCountries : BaseRequestManager(), CommandHandler {

    override suspend fun runRequest(request: MapConvertible, type: CommandHandler.CommandType): Any {
        return getPlusCountries(request as PlusCountriesRequest, type)
    }

    suspend fun getPlusCountries(request: PlusCountriesRequest, type: CommandHandler.CommandType): Any {
        // Any type other than GET reaches error(), which throws IllegalStateException naming that
        // type, so the caller gets an exception instead of a result.
        return when (type) {
            CommandHandler.CommandType.GET -> {
                executeRequest { apiService.getPlusCountries().await() }
            }
            else -> error("Not found implementation command - $type")
        }
    }

}
