package app.manuals2

/** Loads the PDF manuals of a product page by page and counts a manual's views. */
interface ManualsInteractor {
    fun loadManuals(articleId: Long, page: Int)

    fun incrementManualPage(id: Int)
}
