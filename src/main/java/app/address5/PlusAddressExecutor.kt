/*
 * Handles one address request by command type: SAVE and UPDATE send the request's map form to the
 * API through awaitCall inside awaitResult, and GET reads the stored address by id and maps it
 * into a response. Only GET touches local storage.
 */
package app.address5

import address.mapper.AddressEntityMapper2
import app.api2.ApiResult
import app.api2.ApiSuccess
import app.api2.Failure
import app.api2.awaitCall
import app.api2.awaitResult
import app.requests.BaseRequestManager
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.CommandHandler.CommandType
import de.lanvivex.core.db.AppStorage
import de.lanvivex.core.models.api.request.address.PlusAddressRequest
import de.lanvivex.core.models.api.response.address.AddressResponse
import de.lanvivex.core.net.ApiException

class PlusAddressExecutor : BaseRequestManager(), CommandHandler {

    /**
     * The unchecked cast throws ClassCastException when the request is not a PlusAddressRequest,
     * before any command is examined.
     */
    override suspend fun runRequest(request: MapConvertible, command: CommandHandler.CommandType): Any? =
            executeCommand(request as PlusAddressRequest, command)

    /**
     * Any command other than SAVE, GET or UPDATE throws IllegalArgumentException, so callers get
     * an exception here rather than a Failure result.
     */
    suspend fun executeCommand(request: PlusAddressRequest, command: CommandHandler.CommandType): ApiResult<*> = when (command) {
        CommandType.SAVE -> awaitResult { awaitCall(apiOf().createPlusAddress(request.toMap())) }

        CommandType.GET -> {
            // A null id throws before storage is queried.
            val entity = storage().address().getById(request.id
                    ?: throw IllegalArgumentException("Address id not be null in command - $command"))
            // A missing row becomes a Failure carrying ApiException rather than an exception; a
            // found entity is mapped to the response model and wrapped in ApiSuccess.
            entity
                    ?.let { AddressResponse(mapper.toEntity(it)) }
                    ?.let { ApiSuccess<AddressResponse>(it) } ?: Failure<AddressResponse>(ApiException("Address not found"))
        }

        CommandType.UPDATE -> {
            // The id is checked before the request is started
            val id = request.id
                    ?: throw IllegalArgumentException("Address id not be null in command - $command")
            awaitResult { awaitCall(apiOf().updatePlusAddress(id, request.toMap())) }
        }

        else -> throw IllegalArgumentException("Not found implementation command - $command")
    }

    private fun storage(): AppStorage = database.storage

    /**
     * The mapper is created with the executor and reused by every GET.
     */
    private val mapper = AddressEntityMapper2()
}
