package app.product.tutorials

import app.links2.RalneDexUiModel
import app.list.ListItem
import video.preview.VideoPreviewUiModel

/**
 * The product card's tutorials block: the manual's pdf preview and the video preview, either may
 * be missing.
 */
interface InfoItemUiModel : ListItem {
    val ralneDex: RalneDexUiModel?
    val videoPreview: VideoPreviewUiModel?
}
