/*
 * Declares conversion of a recommend block entity into the Parcelable RecommendBlockUi model.
 */
package de.lanvivex.domain.plus.mapper

import de.lanvivex.core.models.entity.plus.RecommendBlock
import de.lanvivex.domain.plus.data.RecommendBlockUi

import app.data.mapping.Mapper

interface RecommendBlockMapper : Mapper {
    fun mapRecommendBlock(item: RecommendBlock): RecommendBlockUi

}
