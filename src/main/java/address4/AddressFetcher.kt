/*
 * Fetches one address by id from the repository and maps a successful response into a UI model,
 * while a failed Result passes through unchanged.
 */
package address4

import app.api2.toResult
import app.bridge2.TyreSearchSource
import app.data.mapping.MapperModule
import de.lanvivex.core.models.api.request.address.AddressRequestBuilder
import de.lanvivex.core.models.api.response.address.AddressResponse
import de.lanvivex.domain.address.mapper.AddressEntityMapper
import locator.ServiceLocator

class AddressFetcher(private val repository: TyreSearchSource) {

    /**
     * Unsynchronized lazy, so concurrent first reads may each run this initializer.
     */
    val mapper: AddressEntityMapper by lazy(LazyThreadSafetyMode.NONE) {
        MapperModule()

        ServiceLocator.getMapper(AddressEntityMapper::class.java)
    }

    suspend fun fetchAddress(
        id: Long
    ): Result<Any> {
        val request = AddressRequestBuilder()
            .id(id)
            .build()
        val response = repository.execute(request)
        return response.toResult()
            .map { result ->
                (result as AddressResponse)
                mapper.toAddressUI(result.data)
            }
    }
}
