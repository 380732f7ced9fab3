/*
 * Declares the top-level conversion of a whole recalculated order response to a SummaryCartModel,
 * accepting and possibly returning null.
 */
package de.lanvivex.domain.summary.mapper

import de.lanvivex.core.models.api.response.checkout.RecalculateOrderResponse
import de.lanvivex.domain.summary.data.SummaryCartModel
import app.data.mapping.Mapper

interface RecalculateOrderResponseToSummaryCartModelMapper : Mapper {
    fun mapSummaryCart(item: RecalculateOrderResponse?): SummaryCartModel?
}
