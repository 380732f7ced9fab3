package video.preview

/** A video manual's preview: counts, id, title, preview image, page address and YouTube id. */
interface PreviewItem {
    val itemsCount: Int
    val id: Int
    val title: String
    val previewUrl: String
    val showCount: Int
    val url: String
    val youtubeId: String
}
