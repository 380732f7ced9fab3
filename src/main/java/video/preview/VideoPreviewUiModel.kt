/*
 * Immutable video preview item implementing PreviewItem, with equality and copying over all seven
 * fields.
 */
package video.preview

data class VideoPreviewUiModel(
    override val itemsCount: Int,
    override val id: Int,
    override val title: String,
    override val previewUrl: String,
    override val showCount: Int,
    override val url: String,
    override val youtubeId: String
) : PreviewItem
