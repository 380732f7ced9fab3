/*
 * Declares the single conversion from a delivery-info Button entity to its ButtonDeliveryInfoUi
 * model, as a Mapper.
 */
package de.lanvivex.domain.product.mapper.deliveryinfo

import app.data.mapping.Mapper
import de.lanvivex.core.models.entity.article.deliveryinfo.Button
import de.lanvivex.domain.product.data.model.deliveryinfo.ButtonDeliveryInfoUi

interface DeliveryInfoButtonMapper : Mapper {
    fun toButtonDeliveryInfoUi(item: Button): ButtonDeliveryInfoUi
}
