/*
 * Serves the user's address list either as one API fetch or as a long-lived flow that combines
 * local storage with a network refresh. The flow reads storage once at the start, then calls the
 * API, and after that mirrors the storage flow, so later database changes keep arriving for as
 * long as the caller collects. Both the initial read and the mirrored stream go through
 * allAddressesFlow, which maps rows with a lazily created mapper.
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
import de.lanvivex.core.db.AppStorage
import de.lanvivex.core.models.api.request.address.PlusAddressesRequest
import de.lanvivex.core.models.api.response.address.AddressListResponse
import de.lanvivex.core.net.ApiException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class PlusAddressesExecutor : BaseRequestManager(), CommandHandler {

    override fun runFlowRequest(request: MapConvertible, command: CommandHandler.CommandType): Flow<ApiResult<*>> =
            executeFlow(request as PlusAddressesRequest, command)

    override suspend fun runRequest(request: MapConvertible, command: CommandHandler.CommandType): Any? =
            executeList(request as PlusAddressesRequest, command)


    // Emits the stored addresses first, then refreshes them from the API and keeps emitting the stored list
    // (or a failure for every stored list if the refresh failed).
    fun executeFlow(request: PlusAddressesRequest, command: CommandHandler.CommandType): Flow<ApiResult<*>> = flow<ApiResult<*>> {

        // first() takes only the current snapshot and is read even when it is not emitted.
        val defaultAddresses = allAddressesFlow().first()
        // Emptiness is checked with a separate id query, not on the mapped list.
        if (storage().address().getIdsByUser().isNotEmpty()) {
            emit(ApiSuccess(defaultAddresses))
        }

        runCatching {
            val result = awaitResult { awaitCall(apiOf().getPlusAddresses()) }
            // Rethrowing a Failure's error routes it into getOrElse, the same path as an exception
            // from the call itself.
            if (result is Failure<*>)
                throw result.error!!
            // The API result itself is not emitted; on success the flow emits the stored list
            // wrapped in ApiSuccess.
            allAddressesFlow().map { ApiSuccess(it) }
        }.getOrElse { error ->
            allAddressesFlow().let { upstream ->
                object : Flow<ApiResult<*>> {
                    override suspend fun collect(collector: FlowCollector<ApiResult<*>>) {
                        upstream.collect(object : FlowCollector<Any?> {
                            override suspend fun emit(value: Any?) {
                                // The stored value is ignored and only the captured error's
                                // message is kept, so the original exception type is lost.
                                collector.emit(Failure<AddressListResponse>(ApiException(error.message)))
                            }
                        })
                    }
                }
            }
        }.also {
            // emitAll keeps collecting the chosen storage-backed flow, so this flow does not
            // complete on its own while storage keeps emitting.
            emitAll(it)
        }
    }


    /**
     * One API fetch with no storage read or write.
     */
    suspend fun executeList(request: PlusAddressesRequest, command: CommandHandler.CommandType): ApiResult<*> =
            awaitResult {
                awaitCall(apiOf().getPlusAddresses())
            }


    /**
     * Each stored row list emitted by storage is converted into an AddressListResponse.
     */
    private fun allAddressesFlow(): Flow<AddressListResponse> = storage().address().getAllByUserAsFlow()
            .map { AddressListResponse(getMapper().toEntities(it)) }

    private fun storage(): AppStorage = database.storage

    /**
     * The mapper is built on the first mapped emission rather than at construction.
     */
    private val mapper: Lazy<AddressEntityMapper2> = lazy { createMapper() }
    private fun getMapper(): AddressEntityMapper2 = mapper.value
    private fun createMapper(): AddressEntityMapper2 = AddressEntityMapper2()
}
