/*
 * Mapper contract that converts one nested Hazard of a HazardProductResponse into a HazardUI.
 */
package de.lanvivex.domain.product.mapper

import de.lanvivex.core.models.api.response.HazardProductResponse
import de.lanvivex.domain.product.data.model.HazardUI
import app.data.mapping.Mapper

interface HazardMapper : Mapper {

    fun toHazardUi(item: HazardProductResponse.Hazard): HazardUI

}
