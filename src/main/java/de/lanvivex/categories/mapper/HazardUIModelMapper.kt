package de.lanvivex.categories.mapper

import de.lanvivex.categories.ui.model.common.HazardUiModel
import de.lanvivex.domain.product.data.model.HazardUI
import app.data.mapping.Mapper

/**
 * Mapper for converting [HazardUI] (domain-layer DTO) to
 * [HazardUiModel] (presentation-layer model).
 */
interface HazardUIModelMapper : Mapper {
    /**
     * Maps one domain hazard entry to its presentation model.
     */
    fun mapToHazard(item: HazardUI): HazardUiModel
}
