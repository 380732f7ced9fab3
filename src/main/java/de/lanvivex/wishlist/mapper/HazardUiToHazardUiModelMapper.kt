package de.lanvivex.wishlist.mapper

import de.lanvivex.domain.product.data.model.HazardUI
import de.lanvivex.wishlist.ui.model.data.HazardUiModel
import app.data.mapping.Mapper

/**
 * Interface for mapper that converts [HazardUI] to [HazardUiModel]
 *
 */
interface HazardUiToHazardUiModelMapper : Mapper {
    /**
     * Converts [HazardUI] to [HazardUiModel] for presentation layer
     *
     * @param hazardUI Source domain model containing hazard information
     * @return Presentation layer model for hazard display
     */
    fun toHazardUiModel(hazardUI: HazardUI?): HazardUiModel?
}
