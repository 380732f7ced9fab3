/*
 * Stores the addresses from a checkout address response. They are mapped into models for the
 * current user's customer id and then replace the stored addresses. Only each item's address is
 * used, and validationInfo and conditions are ignored. execute reads data, so it needs a present
 * payload, which isNotEmpty checks.
 */
package de.lanvivex.core.models.api.response.checkout

import de.lanvivex.core.models.api.response.DefaultResponse
import address.mapper.AddressDomainMapper
import api.strategy.ResponseStrategy
import api.strategy.StorageAccessor

class CheckoutAddressesStrategy : StorageAccessor(), ResponseStrategy {

    private val addressDTOMapper = AddressDomainMapper()

    override suspend fun execute(response: DefaultResponse) {

        (response as CheckoutAddressesResponse).run {

            val customerId = storage.customer().getCurrentIdByUser()

            val addressModels = addressDTOMapper.toAddressModels(
                data.items.map { it.address },
                customerId
            )

            storage.address().replaceAll(addressModels)
        }
    }

    override fun isNotEmpty(response: DefaultResponse): Boolean {
        return (response as CheckoutAddressesResponse).getResponse() != null
    }
}
