/*
 * Defines one conversion, from a ProductCharacteristicUI domain value to a CharacteristicsUiModel,
 * for implementations to supply.
 */
package de.lanvivex.product.mapper.common

import app.data.mapping.Mapper
import de.lanvivex.domain.product.data.model.ProductCharacteristicUI
import de.lanvivex.product.data.models.CharacteristicsUiModel

interface CharacteristicsUiToCharacteristicsUiModelMapper : Mapper {
    fun mapCharacteristics(
        characteristicUI: ProductCharacteristicUI
    ): CharacteristicsUiModel
}
