/*
 * Declares how a response bonus block becomes a BonusModel; both input and result may be null.
 */
package de.lanvivex.domain.summary.mapper

import de.lanvivex.core.models.api.response.checkout.RecalculateOrderResponse
import de.lanvivex.domain.summary.data.BonusModel
import app.data.mapping.Mapper

interface BonusModelMapper : Mapper {
    fun mapBonus(item: RecalculateOrderResponse.Data.Bonus?): BonusModel?
}
