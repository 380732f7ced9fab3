/*
 * Declares a mapper contract that converts an order-creation response payload into its UI model.
 */
package de.lanvivex.domain.order.mapper

import app.data.mapping.Mapper
import de.lanvivex.core.models.api.response.OrderCreateResponse
import de.lanvivex.domain.order.data.OrderCreateUI

interface OrderCreateResponseDataMapper : Mapper {

    fun toOrderCreateUI(item: OrderCreateResponse.Data): OrderCreateUI
}
