/*
 * Mapper contract that converts one non-null db DescriptionModel into a ProductCharacteristicUI,
 * and the result is also non-null.
 */
package de.lanvivex.domain.product.mapper

import de.lanvivex.core.db.models.DescriptionModel
import de.lanvivex.domain.product.data.model.ProductCharacteristicUI
import app.data.mapping.Mapper

interface DescriptionModelToProductCharacteristicsUIMapper : Mapper {

    fun toProductCharacteristicUi(item: DescriptionModel): ProductCharacteristicUI
}
