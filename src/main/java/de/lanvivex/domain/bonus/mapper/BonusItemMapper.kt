/*
 * Declares conversion of an API bonus item into its UI model and supplies the shared mapping from
 * API bonus type to display category.
 */
package de.lanvivex.domain.bonus.mapper

import de.lanvivex.core.models.api.response.bonus.BonusItem
import de.lanvivex.domain.bonus.data.BonusItemUI
import de.lanvivex.domain.bonus.data.BonusTypeUI

import app.data.mapping.Mapper

interface BonusItemMapper : Mapper {
    fun convert(item: BonusItem): BonusItemUI

    companion object {

        @JvmStatic
        fun mapType(type: BonusItem.Type): BonusTypeUI {
            return when (type) {
                BonusItem.Type.BONUS_APP_ADD -> BonusTypeUI.Accrued
                BonusItem.Type.WRITE_OFF_BONUS -> BonusTypeUI.Expired
                BonusItem.Type.USE -> BonusTypeUI.Spent
                else -> BonusTypeUI.Unknown
            }
        }
    }
}
