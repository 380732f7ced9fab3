/*
 * Base for building a FreeDeliveryThresholdUi from a DeliveryThreshold. Subclasses supply
 * mapThreshold, and formatPrice is a shared helper.
 */
package de.lanvivex.cart.mapper

import de.lanvivex.cart.ui.model.FreeDeliveryThresholdUi
import de.lanvivex.domain.cartv7.data.DeliveryThreshold
import de.lanvivex.domain.product.data.model.PriceUI
import app.data.mapping.Mapper

abstract class FreeDeliveryUIModelMapper : Mapper {
    abstract fun mapThreshold(item: DeliveryThreshold): FreeDeliveryThresholdUi

    @Suppress("MemberVisibilityCanBePrivate")
    fun formatPrice(price: PriceUI): String {
        // The text is exactly what PriceUI.toString returns, with no locale formatting done here.
        return price.toString()
    }
}
