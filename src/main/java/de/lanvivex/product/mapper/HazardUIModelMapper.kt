/*
 * Contract for turning a domain HazardUI item into a HazardUIModel.
 */
package de.lanvivex.product.mapper

import app.data.mapping.Mapper
import de.lanvivex.domain.product.data.model.HazardUI
import de.lanvivex.product.data.models.HazardUIModel

interface HazardUIModelMapper : Mapper {
    fun toHazardModel(
        item: HazardUI
    ): HazardUIModel
}
