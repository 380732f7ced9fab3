/*
 * Stores one address from an address response for the current user's customer and makes it that
 * customer's main address.
 */
package address

import address.mapper.AddressDomainMapper
import api.strategy.ResponseStrategy
import api.strategy.StorageAccessor
import de.lanvivex.core.models.api.response.DefaultResponse
import de.lanvivex.core.models.api.response.address.AddressResponse

class AddressUpdater : StorageAccessor(), ResponseStrategy {

    private val mapper = AddressDomainMapper()

    override suspend fun execute(response: DefaultResponse) {
        val addressResponse = response as AddressResponse
        // The same customer id goes to the mapper and to insertAndSetMain, so the stored address
        // and its main flag belong to one customer.
        val customerId = storage.customer().getCurrentIdByUser()

        storage
            .address()
            .insertAndSetMain(
                mapper.withCustomerId(
                    addressResponse.data,
                    customerId
                ),
                customerId
            )
    }

    /**
     * Counts the response as non-empty whenever its response field is non-null; a response of
     * another type makes the cast throw ClassCastException.
     */
    override fun isNotEmpty(response: DefaultResponse): Boolean =
        (response as AddressResponse).response != null
}
