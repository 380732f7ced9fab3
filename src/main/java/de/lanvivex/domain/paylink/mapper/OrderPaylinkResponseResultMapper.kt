/*
 * Declares a mapper that turns a whole order paylink response, not only its data part, into a
 * result.
 */
package de.lanvivex.domain.paylink.mapper

import app.data.mapping.Mapper
import de.lanvivex.core.models.api.response.paylink.OrderPaylinkResponse
import de.lanvivex.domain.paylink.data.PaylinkInfoResult

interface OrderPaylinkResponseResultMapper: Mapper {

    fun mapToResult(item: OrderPaylinkResponse): PaylinkInfoResult
}
