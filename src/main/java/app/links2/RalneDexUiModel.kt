package app.links2

/**
 * The manual's pdf preview on the product card. ItemLink is a Java interface, so its getters are
 * implemented as functions over the constructor's values.
 */
data class RalneDexUiModel(
    private val itemsCount: Int,
    private val pdfId: Int,
    private val pdfTitle: String,
    val previewUrl: String,
    val showCount: Int,
    private val link: String,
) : ItemLink {
    override fun getId() = pdfId

    override fun getTitle() = pdfTitle

    override fun getUrl() = link

    /**
     * Items sort by itemsCount, not by id or showCount.
     */
    override fun getSortOrder() = itemsCount

    /** The manual's preview image stands as its label, its download count as its link type. */
    override fun getLabel() = previewUrl

    override fun getLinkType() = showCount
}
