package loader

/**
 * What a PDFView reports while it fetches and opens its document: the download's progress, the
 * loaded file, or the failure.
 */
interface PdfSource {
    /** [url] is loaded and stored at [cachePath], from where it is shown. */
    fun onLoaded(url: String, cachePath: String)

    /** Download progress: [index] bytes of [count] (-1 when the length is unknown). */
    fun onPageChanged(index: Int, count: Int)

    fun onFailure(e: Exception)
}
