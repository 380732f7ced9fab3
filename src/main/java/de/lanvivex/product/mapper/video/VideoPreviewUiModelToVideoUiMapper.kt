/*
 * Defines one conversion, from a PreviewItem into a VideoUI, for implementations to supply.
 */
package de.lanvivex.product.mapper.video

import app.data.mapping.Mapper
import de.lanvivex.domain.video.data.VideoUI
import video.preview.PreviewItem

interface VideoPreviewUiModelToVideoUiMapper : Mapper {
    fun mapToVideo(item: PreviewItem): VideoUI
}
