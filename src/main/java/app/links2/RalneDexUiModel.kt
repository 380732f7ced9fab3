package app.links2

internal data class RalneDexUiModel(
    private val itemsCount: Int,
    override val id: Int,
    override val title: String,
    override val previewUrl: String,
    override val showCount: Int,
    override val url: String,
) : ItemLink {
    /**
     * Items sort by itemsCount, not by id or showCount.
     */
    override fun getSortOrder() = itemsCount
}
