package app.pdf.viewer

import android.content.Context
import android.os.Bundle
import app.core2.ScreenView
import app.download.FileDownloadResult

/**
 * The PDF viewer screen as PdfPresenter drives it: it shows the document at a URL, the saved copy
 * once downloaded, or the failure.
 */
interface PdfView : ScreenView {
    val viewContext: Context

    val bundle: Bundle

    fun openFile(url: String)

    fun showProgress(message: Int)

    fun onFileDownloaded(result: FileDownloadResult)

    fun onError(cause: Throwable)

    fun hideLoading() = hidePreloader(0)

    fun hideProgress() = hidePreloader(0)
}
