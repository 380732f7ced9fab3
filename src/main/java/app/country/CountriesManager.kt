/*
 * Serves country lists to command handlers, either as a single result or as a flow. The single GET
 * path answers from stored countries and asks the API only when none are stored. The flow path
 * emits the stored list at once, runs the API request, then keeps following the stored table,
 * mapping each list through buildCountriesFlow.
 */
package app.country

import app.api2.ApiResult
import app.api2.ApiSuccess
import app.api2.Failure
import app.api2.awaitResult
import app.api2.call
import app.mappers.CountriesMapper
import app.requests.BaseRequestManager
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.CommandHandler.CommandType
import de.lanvivex.core.models.api.request.country.CountriesRequest
import de.lanvivex.core.models.api.response.CountriesResponse
import de.lanvivex.core.net.ApiException
import core.mapping.MapConvertible
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class CountriesManager : BaseRequestManager(), CommandHandler {

    private val mapper = CountriesMapper()

    /**
     * The request is cast to CountriesRequest, so any other request type fails here with a
     * ClassCastException.
     */
    override fun runFlowRequest(request: MapConvertible, command: CommandType): Flow<*> {
        return executeFlowRequest(request as CountriesRequest, command)
    }

    override suspend fun runRequest(request: MapConvertible, command: CommandType): ApiResult<*> {
        return executeRequest(request as CountriesRequest, command)
    }

    fun executeFlowRequest(request: CountriesRequest, command: CommandType): Flow<*> {
        return flow<Any> {
            // first() suspends until the database flow yields one list, then stops collecting it.
            val first = buildCountriesFlow().first()
            emit(ApiSuccess(first))

            // After the API request the stored countries are followed again;
            // a failed response keeps repeating the first stored value.
            val result = runCatching {
                if (call { awaitResult(apiService.getCountries()) } is Failure) {
                    buildCountriesFlow().map { ApiSuccess(first) }
                } else {
                    buildCountriesFlow().map { ApiSuccess(it) }
                }
            }

            // If making the call throws, every later stored emission becomes a Failure carrying
            // that exception's message instead of a success.
            return@flow emitAll(result.exceptionOrNull()?.let { error ->
                buildCountriesFlow().map { Failure(ApiException(error.message)) }
            } ?: result.getOrThrow())
        }
    }

    suspend fun executeRequest(request: CountriesRequest, command: CommandType): ApiResult<*>
        = when (command) {

        CommandType.GET -> {
            val countries = database.storage.country().getShippingOrderByTop()
            // A null list and an empty list both fall through to the API call.
            if (!countries.isNullOrEmpty()) {
                ApiSuccess(CountriesResponse(mapper.toModel(countries)))
            } else {
                call {
                    awaitResult(apiService.getCountries())
                }
            }
        }

        else -> {
            // Only GET is handled; every other command throws.
            throw IllegalStateException("Not found implementation command - $command")
        }
    }

    /**
     * Each call builds a new flow from the database query, so every collector reads the table on
     * its own.
     */
    private fun buildCountriesFlow(): Flow<CountriesResponse> {
        return database.storage.country()
            .getShippingOrderByTopAsFlow().map { data -> CountriesResponse(mapper.toModel(data)) }
    }
}
