/*
 * Contract for converting the API free-delivery threshold into the domain delivery threshold
 * model.
 */
package de.lanvivex.domain.cartv7.mapper

import app.data.mapping.Mapper
import de.lanvivex.core.models.api.response.cart.v7.FreeDeliveryThreshold
import de.lanvivex.domain.cartv7.data.DeliveryThreshold

interface FreeDeliveryThresholdMapper : Mapper {
    fun toDeliveryThreshold(item: FreeDeliveryThreshold): DeliveryThreshold
}
