/*
 * Fetches the address list remotely and converts it to domain entities: a new addresses request
 * runs through the injected TyreSearchSource, the response becomes a Result, and a success value
 * is mapped by a lazily built MapStruct mapper.
 */
package app.address.data

import de.lanvivex.core.models.api.response.address.AddressListResponse
import app.api2.toResult
import app.bridge2.TyreSearchSource
import app.data.mapping.MapperModule
import de.lanvivex.core.models.api.request.address.AddressesRequestBuilder
import de.lanvivex.domain.address.mapper.AddressEntityMapper
import org.mapstruct.factory.Mappers

class AddressRepository(
    private val repository: TyreSearchSource
) {
    private val addressMapper: AddressEntityMapper by lazy(LazyThreadSafetyMode.NONE) {
        MapperModule()
        Mappers.getMapper(AddressEntityMapper::class.java)
    }

    public suspend fun fetchAddresses(): Result<Any> {
        val request = AddressesRequestBuilder().build()
        val response = repository.execute(request).toResult()
        // A success value must be an AddressListResponse, and a failure passes through unmapped.
        return response.map { addressMapper.mapList((it as AddressListResponse).data) }
    }
}
