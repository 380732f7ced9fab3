/*
 * Info block holding an optional document preview and an optional video preview.
 */
package app.product.tutorials

import app.links2.RalneDexUiModel
import video.preview.VideoPreviewUiModel

/**
 * Block with tutorials:
 * Video preview && Pdf preview
 */
data class ProductBlockTutorialsUiModel(
    override val ralneDex: RalneDexUiModel?,
    override val videoPreview: VideoPreviewUiModel?,
) : InfoItemUiModel {

    /**
     * Both identities are the fixed string "tutorials", so any two instances match by identity and
     * content even when their previews differ.
     */
    override fun diffUtilsItemIdentity(): String = "tutorials"

    override fun diffUtilsContentIdentity(): String = "tutorials"
}
