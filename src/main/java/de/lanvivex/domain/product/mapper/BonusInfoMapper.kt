/*
 * Mapper contract that turns a non-null BonusInfo API response object into the BonusInfoUi model.
 */
package de.lanvivex.domain.product.mapper

import de.lanvivex.core.models.api.response.bonus.BonusInfo
import de.lanvivex.domain.product.data.model.BonusInfoUi
import app.data.mapping.Mapper

interface BonusInfoMapper : Mapper {

    fun toBonusInfoUi(item: BonusInfo): BonusInfoUi
}
