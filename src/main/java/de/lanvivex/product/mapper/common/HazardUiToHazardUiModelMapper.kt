/*
 * Defines one conversion, from a HazardUI to a HazardUIModel, for implementations to supply.
 */
package de.lanvivex.product.mapper.common

import app.data.mapping.Mapper
import de.lanvivex.domain.product.data.model.HazardUI
import de.lanvivex.product.data.models.HazardUIModel

interface HazardUiToHazardUiModelMapper : Mapper {

    fun mapHazard(hazardUI: HazardUI): HazardUIModel
}
