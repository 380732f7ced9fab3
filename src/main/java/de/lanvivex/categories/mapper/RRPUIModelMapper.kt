package de.lanvivex.categories.mapper

import de.lanvivex.categories.ui.model.common.RRPUiModel
import de.lanvivex.domain.product.data.ShortProductUi
import app.data.mapping.Mapper

/**
 * Mapper for converting [ShortProductUi] (domain-layer DTO) to
 * [RRPUiModel] (presentation-layer model).
 */
interface RRPUIModelMapper: Mapper {
    /**
     * Takes the whole product rather than a price field to build the RRP model.
     */
    fun mapToRrp(item: ShortProductUi): RRPUiModel
}
