/*
 * Contract for mapping a stored seller record to the seller info model of an order package in the
 * UI.
 */
package de.lanvivex.domain.profile.history.mapper.packages

import app.data.mapping.Mapper
import de.lanvivex.core.db.models.Seller
import de.lanvivex.domain.profile.history.data.marketplace.OrderPackageSellerInfoUI

internal interface HistoryPackageSellerMapper : Mapper {

    fun mapSeller(seller: Seller): OrderPackageSellerInfoUI
}
