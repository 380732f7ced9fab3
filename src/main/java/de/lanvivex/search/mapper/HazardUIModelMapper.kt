/*
 * Contract for turning a domain hazard entry into the hazard model shown in the UI.
 */
package de.lanvivex.search.mapper

import de.lanvivex.domain.product.data.model.HazardUI
import de.lanvivex.categories.ui.model.common.HazardUiModel
import app.data.mapping.Mapper

interface HazardUIModelMapper : Mapper {

    fun mapToHazardUiModel(item: HazardUI): HazardUiModel
}
