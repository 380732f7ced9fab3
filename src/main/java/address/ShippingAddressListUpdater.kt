/*
 * Maps a shipping address list response to address models for the current user's customer and
 * writes them through the same address storage replaceAll as the general address list.
 */
package address

import address.mapper.AddressDomainMapper
import api.strategy.ResponseStrategy
import api.strategy.StorageAccessor
import de.lanvivex.core.models.api.response.DefaultResponse
import de.lanvivex.core.models.api.response.address.ShippingAddressListResponse

internal class ShippingAddressListUpdater : StorageAccessor(),
    ResponseStrategy {

    private val mapper = AddressDomainMapper()

    override suspend fun execute(response: DefaultResponse) {
        val addressListResponse = response as ShippingAddressListResponse
        val customerId = storage.customer().getCurrentIdByUser()

        val addresses = mapper.toAddressModels(addressListResponse.data, customerId)

        // This replaces all stored addresses, so after it runs only the shipping list remains.
        storage.address().replaceAll(addresses)
    }

    /**
     * Only a null response field counts as empty.
     */
    override fun isNotEmpty(response: DefaultResponse): Boolean =
        (response as ShippingAddressListResponse).response != null
}
