/*
 * AddressListCommand serves the user's address list either as a single network call or as a flow
 * that merges stored addresses with a network refresh. The flow first emits a snapshot of the
 * stored list, then calls the API, then follows every later storage update. After a successful
 * call those updates arrive as successes; after a failed call they arrive as failures. Stored rows
 * are turned into response entities by a mapper that is created on first use.
 */
package app.address5

import app.api2.ApiSuccess
import app.api2.Failure
import app.api2.await
import app.api2.callAwaitBlock
import app.requests.BaseRequestManager
import address.mapper.AddressEntityMapper2
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.CommandHandler.CommandType
import de.lanvivex.core.db.AppStorage
import de.lanvivex.core.models.api.request.address.AddressesRequest
import de.lanvivex.core.models.api.response.address.AddressListResponse
import de.lanvivex.core.net.ApiException
import core.mapping.MapConvertible
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * Address list command.
 */
class AddressListCommand : BaseRequestManager(), CommandHandler {

    @Suppress("UNCHECKED_CAST")
    override fun runFlowRequest(request: MapConvertible, command: CommandType): Flow<Any?> {
        // The cast throws ClassCastException if the request is anything other than an
        // AddressesRequest.
        return buildFlow(request as AddressesRequest, command)
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun runRequest(request: MapConvertible, command: CommandType): Any? {
        return loadAddresses(request as AddressesRequest, command)
    }

    /**
     * Emits the stored addresses first (if the user has any), then refreshes them
     * from the network and keeps emitting the stored list; on error every stored
     * update is emitted as a failure instead.
     */
    fun buildFlow(request: AddressesRequest, command: CommandType): Flow<Any?> = flow {
        // first() takes a single current snapshot, which is emitted only if the user has stored
        // ids, so an empty store yields nothing until the refresh finishes.
        val flow = addressFlow.first()

        if (storage.address().getIdsByUser().isNotEmpty()) {
            emit(ApiSuccess(flow))
        }

        emitAll(
            try {
                // A Failure result is rethrown so that the catch branch handles it like any thrown
                // error; a null exception makes the !! throw, which is caught too.
                when (val response = loadAddresses(request, command)) {
                    is Failure<*> -> throw response.exception!!
                    else -> addressFlow.map { ApiSuccess(it) }
                }
            } catch (exc: Throwable) {
                // Each later storage emission becomes a Failure carrying the caught error's
                // message.
                addressFlow.map { Failure(ApiException(exc.message)) }
            }
        )
    }

    suspend fun loadAddresses(request: AddressesRequest, command: CommandType): Any? =
        callAwaitBlock { api.getAddresses(request.toMap()).await() }

    private val mapper: AddressEntityMapper2 by lazy { AddressEntityMapper2() }

    /**
     * The getter builds a new flow on each access from the per-user storage query.
     */
    private val addressFlow: Flow<AddressListResponse>
        get() = storage.address()
            .getAllByUserAsFlow()
            .map {
                AddressListResponse(mapper.toEntities(it))
            }

    private val storage: AppStorage
        get() = database.storage
}
