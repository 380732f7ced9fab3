/*
 * Turns address API calls on a TyreSearchSource into Result values holding AddressUI objects. Each
 * method builds its request with the matching builder, sends it through the repository, casts a
 * successful payload to its response type and converts it with the injected AddressEntityMapper.
 * Listing is a continuous flow, a single lookup is a suspend call, and deletion is a cold flow
 * that only sends its request when collected.
 */
package app.address6

import app.api2.ApiSuccess
import app.api2.Failure
import app.bridge2.TyreSearchSource
import app.data.mapping.withCounter
import de.lanvivex.core.net.EmptyException
import de.lanvivex.core.models.api.request.address.AddressRequestBuilder
import de.lanvivex.core.models.api.request.address.AddressesRequestBuilder
import de.lanvivex.core.models.api.request.address.DeleteAddressRequestBuilder
import de.lanvivex.core.models.api.response.address.AddressListResponse
import de.lanvivex.core.models.api.response.address.AddressResponse
import de.lanvivex.domain.address.data.AddressUI
import de.lanvivex.domain.address.mapper.AddressEntityMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class AddressUseCase(
    private val repository: TyreSearchSource,
    private val mapper: AddressEntityMapper
) {

    fun observeAddresses(): Flow<Result<List<AddressUI>>> {
        val request = AddressesRequestBuilder().build()

        val flow = repository.observe(request)
        // Each repository emission is mapped on its own, so one failed emission does not end the
        // flow.
        return flow.map { result ->
            val mapped: Result<List<AddressUI>> = when (result) {
                is ApiSuccess -> {
                    // The cast expects an AddressListResponse for this request; any other payload
                    // throws ClassCastException inside the flow.
                    val list = (result.data as AddressListResponse).data
                    // An empty list becomes EmptyException, the same failure that a request
                    // error yields, so collectors get one failure type for both cases.
                    if (list.isNotEmpty()) {
                        Result.success(mapper.mapList(list))
                    } else {
                        Result.failure(EmptyException())
                    }
                }

                is Failure -> Result.failure(EmptyException())
            }
            mapped
        }.withCounter()
    }

    /**
     * Unlike observeAddresses, a failed lookup keeps the repository's exception instead of
     * replacing it with EmptyException.
     */
    suspend fun getAddress(addressId: Long): Result<AddressUI> {
        val request = AddressRequestBuilder().id(addressId).build()
        val result = repository.execute(request)
        return when (result) {
            is ApiSuccess -> Result.success(mapper.toAddressUI((result.data as AddressResponse).data))

            is Failure -> Result.failure(result.exception)
        }
    }

    /**
     * Nothing is sent until the returned flow is collected; each collection repeats the delete
     * request and emits one Result, holding the passed address on success.
     */
    suspend fun deleteAddress(address: AddressUI) = flow<Result<AddressUI>> {
        val request = DeleteAddressRequestBuilder().id(address.id).build()
        val result = repository.execute(request)
        when (result) {
            is ApiSuccess -> emit(Result.success(address))

            is Failure -> emit(Result.failure(result.exception.exception))
        }
    }

}
