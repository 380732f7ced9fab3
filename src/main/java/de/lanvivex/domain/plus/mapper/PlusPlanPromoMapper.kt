/*
 * Declares conversion of a plus plan promo entity into its UI model.
 */
package de.lanvivex.domain.plus.mapper

import de.lanvivex.core.models.entity.article.PlusPlanPromo
import de.lanvivex.domain.plus.data.PlusPlanPromoUi

import app.data.mapping.Mapper

interface PlusPlanPromoMapper : Mapper {
    fun mapPlusPlanPromo(item: PlusPlanPromo): PlusPlanPromoUi

}
