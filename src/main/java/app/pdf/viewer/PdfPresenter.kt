/*
 * Backs a PDF screen using a path and an optional id taken from its arguments. On creation,
 * showPdf asks the view to open the path directly. fetchPdf downloads the path through the entry
 * point's loader in a coroutine, tells the view on the main dispatcher, and on success counts the
 * manual through the helper when an id exists. An empty path makes both methods report an error,
 * and the loading flag is exposed through isLoading.
 */
package app.pdf.viewer

import android.net.Uri
import android.os.Bundle
import app.core2.BasePresenter
import app.manuals2.ManualsInteractor
import app.manuals2.PdfManualsViewModel
import dispatchers.DefaultDispatcherProvider
import dispatchers.DispatcherProvider
import kotlinx.coroutines.withContext
import ui.pdf.res.WidgetIds

class PdfPresenter (
    entryPoint: PdfEntryPoint,
    private val dispatcherProvider: DispatcherProvider = DefaultDispatcherProvider()
) : BasePresenter<Any>(), PdfContract {

    private val helper: ManualsInteractor by lazyValue { PdfManualsViewModel() }

    /**
     * An empty string is the default, so a missing "pdfUrl" argument takes the error branch in
     * both showPdf and fetchPdf.
     */
    private val pdfPath: String by argument("pdfUrl", "")
    private val pdfId: Int? by argument<Int?>("pdfIdKey", null)

    private val pdfLoader = entryPoint.pdfLoader
    private var loading = false
    override val isLoading: Boolean
        get() = loading

    override fun onCreated(bundle: Bundle?) {
        super.onCreated(bundle)
        showPdf()
    }

    override fun showPdf() {
        // showPdf opens the file without downloading, so it clears any loading state a fetch may
        // have left behind.
        loading = false
        if (pdfPath.isEmpty()) {
            (view as? PdfView)?.showProgress(WidgetIds.unknown_error)
            return
        }
        (view as? PdfView)?.openFile(pdfPath)
    }

    override fun fetchPdf() {
        if (pdfPath.isEmpty()) {
            loading = false
            (view as? PdfView)?.showProgress(WidgetIds.unknown_error)
            return
        }

        loading = true
        // loading is set to true before the launch and set back to false at the start of either
        // result branch.
        launchSafely {
            pdfLoader.download(Uri.parse(pdfPath))
                .onSuccess { file ->
                    loading = false
                    // The view is only touched on the main dispatcher, because the result may
                    // arrive on another thread.
                    withContext(dispatcherProvider.main()) {
                        (view as? PdfView)?.onFileDownloaded(file)
                    }
                    // The count happens only after a successful download and only when a
                    // "pdfIdKey" argument was given.
                    pdfId?.let {
                        helper.incrementManualPage(it)
                    }
                }
                .onFailure { error ->
                    loading = false
                    withContext(dispatcherProvider.main()) {
                        (view as? PdfView)?.onError(error)
                    }
                }
        }
    }
}
