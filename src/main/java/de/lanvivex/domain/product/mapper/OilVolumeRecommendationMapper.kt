/*
 * Mapper contract from a nullable db OilVolumeRecommendation to a nullable
 * OilVolumeRecommendationUi, so callers must handle a null result.
 */
package de.lanvivex.domain.product.mapper

import de.lanvivex.core.db.models.OilVolumeRecommendation
import de.lanvivex.domain.product.data.model.OilVolumeRecommendationUi
import app.data.mapping.Mapper

interface OilVolumeRecommendationMapper : Mapper {

    fun toOilVolumeRecommendationUi(item: OilVolumeRecommendation?): OilVolumeRecommendationUi?

}
