package ralnedex

/**
 * The product card's manual as ManualView binds it: title, downloads text, the pdf's preview and
 * the count of further manuals (null when there is just this one).
 */
data class RalneDexItem(
    val title: String,
    val downloadsText: String,
    val pdfText: String,
    val itemCountText: String?
) : PdfDocument {
    override val imageUrl: String get() = pdfText
    override val name: String get() = title
    override val description: String get() = downloadsText
    override val itemCount: String? get() = itemCountText
}
