/*
 * Declares how a status string becomes a TrophyUi.Status.
 */
package de.lanvivex.domain.trophy.mapper

import app.data.mapping.Mapper
import de.lanvivex.domain.trophy.data.TrophyUi

interface StatusesMapper: Mapper {
    fun convert (item: String): TrophyUi.Status
}
