/*
 * Declares mapping of order paylink response data to a UI model, with a shared name-formatting
 * helper.
 */
package de.lanvivex.domain.paylink.mapper

import app.data.mapping.Mapper
import de.lanvivex.core.models.api.response.paylink.OrderPaylinkResponse
import de.lanvivex.domain.paylink.data.PaylinkInfoUI

interface OrderPaylinkResponseDataMapper: Mapper {

    fun mapToUi(item: OrderPaylinkResponse.Data): PaylinkInfoUI

    companion object {

        @JvmStatic
        fun formatName(item: OrderPaylinkResponse.Data): String {
            // Joins name and surname with a single space, e.g. "A" and "B" give "A B".
            return item.address.name + " " + item.address.surname
        }
    }
}
