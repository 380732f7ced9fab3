/*
 * Base for building the UI model of an order package from two API shapes: a package from the
 * order-history list, and one from order details, which also gets a resources provider. The shared
 * extension turns an order number into a value-with-title pair for subclasses to use.
 */
package de.lanvivex.domain.profile.history.mapper.packages

import app.data.mapping.Mapper
import de.lanvivex.core.models.api.response.orderhistory.OrderNumber
import de.lanvivex.core.models.api.response.orderhistory.orderdetails.OrderDetailsResponse
import de.lanvivex.core.models.api.response.orderhistory.orderslist.OrdersHistoryResponse
import de.lanvivex.domain.profile.history.data.marketplace.OrderPackageUI
import de.lanvivex.domain.profile.history.data.marketplace.ValueWithTitle
import resources.ResourcesProvider

internal abstract class HistoryPackageMapper : Mapper {

    abstract fun mapHistoryPackage(orderPackage: OrdersHistoryResponse.Data.Order.Package): OrderPackageUI

    abstract fun mapDetailsPackage(
        orderPackage: OrderDetailsResponse.Order.Package,
        resourcesProvider: ResourcesProvider
    ): OrderPackageUI

    /**
     * An empty title falls back to the provider's order-number title; a non-empty one, even if
     * only spaces, is kept as is.
     */
    fun OrderNumber.toValueWithTitle(resourcesProvider: ResourcesProvider) =
        ValueWithTitle(title.ifEmpty { resourcesProvider.orderNumberTitle() }, value)
}
