package app.pdf.viewer

/**
 * What the PDF viewer screen asks of its presenter.
 */
interface PdfContract {
    /** True while a download is running. */
    val isLoading: Boolean

    fun showPdf()

    fun fetchPdf()
}
