/*
 * Serves checkout addresses from local storage alongside a network refresh. The flow variant emits
 * the stored addresses first when any exist, then calls the API and keeps emitting the stored list
 * as it changes, marked as success or failure by the call's outcome. The suspend variant returns
 * only the API result.
 */
package checkout

import core.mapping.MapConvertible
import app.api2.ApiResult
import app.api2.ApiSuccess
import app.api2.Failure
import app.api2.awaitCall
import app.api2.awaitResult
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.CommandHandler.CommandType
import de.lanvivex.core.db.AppStorage
import de.lanvivex.core.models.api.request.checkout.CheckoutAddressesRequest
import de.lanvivex.core.models.api.response.checkout.CheckoutAddressesResponse
import de.lanvivex.core.net.ApiException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import address.mapper.AddressEntityMapper2
import app.requests.BaseRequestManager

class CheckoutAddressesManager : BaseRequestManager(),
    CommandHandler {

    private val cache by lazy { AddressEntityMapper2() }

    private val storage: AppStorage
        get() = database.storage

    override fun runFlowRequest(
        request: MapConvertible,
        command: CommandType
    ): Flow<ApiResult<CheckoutAddressesResponse>> = flow {

        // Suspends until storage yields its first list; this snapshot is emitted only when the id
        // check below finds stored addresses.
        val response: CheckoutAddressesResponse = getAddressesFlow().first()

        val ids = storage.address().getIdsByUser()
        if (ids.isNotEmpty()) {
            // stored addresses are shown before the network refresh
            emit(ApiSuccess(response))
        }

        val result: Flow<ApiResult<CheckoutAddressesResponse>> = try {
            val apiResult = awaitResult { awaitCall(apiService.getCheckoutAddresses()) }
            // Turns a failed result into an exception so both failure paths end in the same catch.
            if (apiResult is Failure) throw apiResult.error!!

            getAddressesFlow().map { ApiSuccess(it) }
        } catch (e: Throwable) {
            // Every later storage update is emitted as a Failure with the error message and
            // without its addresses.
            getAddressesFlow().map { Failure(ApiException(e.message)) }
        }
        emitAll(result)
    }

    override suspend fun runRequest(
        request: MapConvertible,
        commandType: CommandType
    ): ApiResult<CheckoutAddressesResponse> = awaitResult {
        awaitCall(apiService.getCheckoutAddresses())
    }

    /**
     * Each change to the user's stored addresses is converted through the mapper into response
     * entries.
     */
    private fun getAddressesFlow(): Flow<CheckoutAddressesResponse> =
        storage.address().getAllByUserAsFlow().map {
            CheckoutAddressesResponse(
                CheckoutAddressesResponse.Data(
                    cache.toEntities(it).map { i ->
                        CheckoutAddressesResponse.CheckoutAddress(i)
                    }
                )
            )
        }
}
