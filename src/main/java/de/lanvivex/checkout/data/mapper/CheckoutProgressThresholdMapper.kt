/*
 * Base for mapping a cart delivery threshold to checkout progress UI data, where each subclass
 * supplies the conversion.
 */
package de.lanvivex.checkout.data.mapper

import de.lanvivex.checkout.data.models.CheckoutProgressThresholdUI
import de.lanvivex.domain.cartv7.data.DeliveryThreshold
import de.lanvivex.domain.product.data.model.PriceUI
import app.data.mapping.Mapper

abstract class CheckoutProgressThresholdMapper : Mapper {
    abstract fun mapToUi(
        threshold: DeliveryThreshold,
    ): CheckoutProgressThresholdUI

    /**
     * The text comes straight from PriceUI's own toString.
     */
    fun describePrice(price: PriceUI): String = price.toString()
}
