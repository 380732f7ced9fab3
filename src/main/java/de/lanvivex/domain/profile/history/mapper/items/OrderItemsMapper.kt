/*
 * Contract for turning the data of an order-details article response into the UI list of order
 * items, with wishlist ids and a currency supplied by the caller.
 */
package de.lanvivex.domain.profile.history.mapper.items

import app.data.mapping.Mapper
import de.lanvivex.core.models.api.response.orderhistory.orderdetails.ArticlesInOrderResponse
import de.lanvivex.domain.currency.data.CurrencyUI
import de.lanvivex.domain.profile.history.data.marketplace.OrderItemsListUI

internal interface OrderItemsMapper : Mapper {

    fun mapOrderItems(
        data: ArticlesInOrderResponse.Data,
        wishlistArticlesIds: List<Long>,
        currency: CurrencyUI,
    ): OrderItemsListUI
}
