/*
 * Declares how a full plus order-create API response is turned into its domain result object.
 */
package de.lanvivex.domain.plus.mapper

import de.lanvivex.core.models.api.response.OrderCreatePlusResponse
import de.lanvivex.domain.plus.data.OrderCreatePlusResponseResult

import app.data.mapping.Mapper

interface OrderCreatePlusResponseResultMapper : Mapper {
    fun mapOrderCreatePlusResult(item: OrderCreatePlusResponse): OrderCreatePlusResponseResult
}
