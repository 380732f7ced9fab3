/*
 * Declares conversion of a balance response's data into the balance UI model.
 */
package de.lanvivex.domain.bonus.mapper

import de.lanvivex.core.models.api.response.bonus.BonusBalanceResponse
import de.lanvivex.domain.bonus.data.BonusBalanceUI

import app.data.mapping.Mapper

interface BonusBalanceMapper : Mapper {
    fun mapBalance(item: BonusBalanceResponse.Data): BonusBalanceUI
}
