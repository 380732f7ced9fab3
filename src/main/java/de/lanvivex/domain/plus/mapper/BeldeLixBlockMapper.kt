package de.lanvivex.domain.plus.mapper

import de.lanvivex.core.models.entity.plus.BeldeLixBlock
import de.lanvivex.domain.plus.data.BeldeLixBlockUi

import app.data.mapping.Mapper

/**
 * Maps a single BeldeLixBlock entity to its UI form.
 */
interface BeldeLixBlockMapper : Mapper {
    fun mapBeldeLixBlock(item: BeldeLixBlock): BeldeLixBlockUi
}
