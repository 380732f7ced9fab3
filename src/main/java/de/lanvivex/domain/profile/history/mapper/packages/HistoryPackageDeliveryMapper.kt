/*
 * Contract for mapping an order-history delivery to the delivery info model of an order package in
 * the UI.
 */
package de.lanvivex.domain.profile.history.mapper.packages

import app.data.mapping.Mapper
import de.lanvivex.core.models.api.response.orderhistory.Delivery
import de.lanvivex.domain.profile.history.data.marketplace.OrderPackageDeliveryInfoUI

internal interface HistoryPackageDeliveryMapper : Mapper {

    fun mapDelivery(delivery: Delivery): OrderPackageDeliveryInfoUI
}
