/*
 * Declares a mapper contract converting a stored paylink entity into the paylink UI model.
 */
package de.lanvivex.domain.paylink.mapper

import app.data.mapping.Mapper
import de.lanvivex.core.models.entity.paylink.PaylinkEntity
import de.lanvivex.domain.paylink.data.PaylinkUi

interface PaylinkEntityMapper: Mapper {

    fun mapEntityToUi(item: PaylinkEntity): PaylinkUi
}
