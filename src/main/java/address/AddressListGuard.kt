/*
 * Reports whether an address list response holds a non-empty list; any other response type makes
 * the cast throw ClassCastException.
 */
package address

import api.strategy.ResponseStrategy
import app.support.CollectionUtils
import de.lanvivex.core.models.api.response.DefaultResponse
import de.lanvivex.core.models.api.response.address.AddressListResponse

class AddressListGuard : ResponseStrategy {

    override fun isNotEmpty(response: DefaultResponse): Boolean =
        CollectionUtils.isNotEmpty((response as AddressListResponse).response)
}
