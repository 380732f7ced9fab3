/*
 * Declares conversion of the response's offer for new users into the cart's NewUserOffersModel,
 * with null allowed as input and result.
 */
package de.lanvivex.domain.summary.mapper

import de.lanvivex.core.models.api.response.checkout.RecalculateOrderResponse
import de.lanvivex.domain.cartv7.data.NewUserOffersModel
import app.data.mapping.Mapper

interface SummaryNewUserOffersModelMapper : Mapper {
    fun mapNewUserOffers(item: RecalculateOrderResponse.Data.OfferForNewUsers?): NewUserOffersModel?
}
