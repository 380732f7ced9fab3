/*
 * Declares how one response Trophy becomes a TrophyUi item.
 */
package de.lanvivex.domain.trophy.mapper

import app.data.mapping.Mapper
import de.lanvivex.core.models.api.response.trophy.mytrophies.Trophy
import de.lanvivex.domain.trophy.data.TrophyUi

interface TrophyMapper : Mapper {
    fun toTrophyUi(item: Trophy) : TrophyUi
}
