/*
 * Declares the conversion from a list of video entities to UI video items.
 */
package de.lanvivex.domain.video.mapper

import app.data.mapping.Mapper
import de.lanvivex.core.models.entity.video.VideoEntity
import de.lanvivex.domain.video.data.VideoUI

@JvmSuppressWildcards
interface VideoEntityMapper : Mapper {
    fun toVideos(list: List<VideoEntity>): List<VideoUI>
}
