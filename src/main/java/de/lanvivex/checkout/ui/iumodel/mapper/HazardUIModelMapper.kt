/*
 * Contract for a mapper that converts a HazardUI product value into the checkout HazardUIModel.
 */
package de.lanvivex.checkout.ui.iumodel.mapper

import de.lanvivex.checkout.ui.iumodel.HazardUIModel
import de.lanvivex.domain.product.data.model.HazardUI
import app.data.mapping.Mapper

interface HazardUIModelMapper : Mapper {
    fun mapHazard(item: HazardUI): HazardUIModel
}
