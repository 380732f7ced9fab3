/*
 * Maps an address list response to address models for the current user's customer and replaces
 * every stored address with them in one replaceAll call.
 */
package address

import address.mapper.AddressDomainMapper
import api.strategy.ResponseStrategy
import api.strategy.StorageAccessor
import de.lanvivex.core.models.api.response.DefaultResponse
import de.lanvivex.core.models.api.response.address.AddressListResponse

class AddressListUpdater : StorageAccessor(), ResponseStrategy {

    private val mapper = AddressDomainMapper()

    override suspend fun execute(response: DefaultResponse) {
        val listResponse = response as AddressListResponse
        // The customer id is read first because the mapper takes it together with the response
        // data.
        val customerId = storage.customer().getCurrentIdByUser()

        val addresses = mapper.toAddressModels(listResponse.data, customerId)

        storage.address().replaceAll(addresses)
    }

    /**
     * Only a null response field counts as empty, so an empty list still reaches execute.
     */
    override fun isNotEmpty(response: DefaultResponse): Boolean =
        (response as AddressListResponse).response != null
}
