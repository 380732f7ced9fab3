/*
 * Declares mapping of an order-create response's data into a UI model; the parameter is nullable,
 * so implementations must handle missing data.
 */
package de.lanvivex.domain.plus.mapper

import de.lanvivex.core.models.api.response.OrderCreateResponse
import de.lanvivex.domain.plus.data.OrderCreatePlusResponseUI

import app.data.mapping.Mapper

interface OrderCreatePlusResponseUIMapper : Mapper {
    fun mapOrderCreatePlusUi(item: OrderCreateResponse.Data?): OrderCreatePlusResponseUI
}
