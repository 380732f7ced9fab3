/*
 * Contract for converting a product HazardUI value into the cart's HazardUIModel.
 */
package de.lanvivex.cart.mapper

import de.lanvivex.cart.ui.model.HazardUIModel
import de.lanvivex.domain.product.data.model.HazardUI
import app.data.mapping.Mapper

interface HazardUIModelMapper : Mapper {
    fun mapHazard(item: HazardUI): HazardUIModel
}
