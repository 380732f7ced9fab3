/*
 * Contract for converting a common SafeOrderModel into a SafeOrderBlock.
 */
package de.lanvivex.cart.mapper

import de.lanvivex.domain.commonv7.data.SafeOrderModel
import app.data.mapping.Mapper
import safeorder.SafeOrderBlock

interface SafeOrderToSafeOrderBlockUIModelMapper : Mapper {
    fun mapSafeOrder(item: SafeOrderModel): SafeOrderBlock
}
