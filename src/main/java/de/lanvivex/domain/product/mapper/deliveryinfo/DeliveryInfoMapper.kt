/*
 * Declares the single conversion from a DeliveryInfo entity to its DeliveryInfoUi model, as a
 * Mapper.
 */
package de.lanvivex.domain.product.mapper.deliveryinfo

import app.data.mapping.Mapper
import de.lanvivex.core.models.entity.article.deliveryinfo.DeliveryInfo
import de.lanvivex.domain.product.data.model.deliveryinfo.DeliveryInfoUi

interface DeliveryInfoMapper : Mapper {
    fun toDeliveryInfoUi(item: DeliveryInfo): DeliveryInfoUi
}
