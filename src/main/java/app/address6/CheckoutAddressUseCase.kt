/*
 * Loads the addresses offered at checkout through a TyreSearchSource and wraps each mapped
 * AddressUI in a CheckoutAddress with a null second argument.
 */
package app.address6

import app.api2.toResult
import app.bridge2.TyreSearchSource
import de.lanvivex.core.models.api.request.address.PlusAddressesRequestBuilder
import de.lanvivex.core.models.api.response.address.AddressListResponse
import de.lanvivex.domain.address.mapper.AddressEntityMapper
import de.lanvivex.domain.checkout.data.address.CheckoutAddress
import kotlin.LazyThreadSafetyMode

class CheckoutAddressUseCase(
   private val repository: TyreSearchSource
) {

    /**
     * Built on first access by AddressMapperFactory; NONE skips locking, so the first read must
     * not happen on several threads at once.
     */
    val mapper: AddressEntityMapper by lazy(LazyThreadSafetyMode.NONE, AddressMapperFactory)

    suspend fun getCheckoutAddresses(): Result<List<CheckoutAddress>> {
        val request = PlusAddressesRequestBuilder().build()
        val response = repository.execute(request).toResult()
        return if(response.isSuccess) {
            val result = response.getOrThrow() as AddressListResponse
            Result.success(result.data.map { CheckoutAddress(mapper.toAddressUI(it), null) })
        } else {
            // A non-successful Result always holds an exception, so the non-null assertion holds
            // here.
            Result.failure(response.exceptionOrNull()!!)
        }
    }
}
