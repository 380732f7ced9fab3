/*
 * Presenter that loads a product's PDF manuals page by page and opens a chosen one in the viewer.
 * onCreated shows the loader and asks the interactor for page 1 of the productId argument. The
 * result comes back through onResult, which hides the loader, appends the PDFs to manuals and
 * passes the page to the view. openManual reads that same list, so list rows must follow the order
 * in which pages arrived.
 */
package app.pdf4

import android.os.Bundle
import app.navigation3.findNavigator
import app.core2.BasePresenter
import app.core2.PresenterResult
import app.core2.ScreenLifecycle
import app.manuals2.ManualsInteractor
import app.manuals2.PdfManualsViewModel
import de.lanvivex.domain.pdf.data.PdfManualsForProductResult
import de.lanvivex.domain.pdf.data.PdfModel

class ProductManualsPresenter : BasePresenter<ProductManualsView>(),ScreenLifecycle {

    val manualsInteractor: ManualsInteractor by lazyValue { PdfManualsViewModel() }

    override fun onResult(result: PresenterResult) {
        // The loader is hidden for any result, including one that is not a manual page.
        currentView()?.hideLoader()
        if (result is PdfManualsForProductResult) {
            // Pages are only ever appended, so the list keeps growing as more pages arrive.
            manuals.addAll(result.pdfs)
            currentView()?.onPageLoaded(result.pdfs.toCollection(ArrayList()), result.pagination)
        }

    }

    fun loadManuals() {
        currentView()?.showLoader()
        requestManuals()
    }

    fun requestManuals(page: Int = 1) {
        manualsInteractor.loadManuals(
            productId,
            page
        )
    }

    fun onPageChanged(page: Int) {
        currentView()?.showPreloader(1)
        requestManuals(page)
    }

    /** The manuals loaded so far, in list order (row 0 of the list is the header). */
    private val manuals = ArrayList<PdfModel>()

    /** Opens the manual of the clicked row in the PDF viewer. */
    fun openManual(position: Int) {
        // Row 0 is the header, so position 1 maps to manuals[0]. Position 0, or a position past
        // the loaded manuals, does nothing.
        val manual = manuals.getOrNull(position - 1) ?: return
        // Nothing opens when there is no view context.
        val context = currentView()?.viewContext ?: return
        val bundle = Bundle().apply {
            putString("pdfUrl", manual.url)
            putInt("pdfIdKey", manual.id)
        }
        // The viewer receives the manual's url and id under the keys pdfUrl and pdfIdKey.
        context.findNavigator().navigate("de.lanvivex.pdf.fragment.viewer.PdfViewerFragment", bundle)
    }

    private val productId: Long by argument("productId", 0L)

    override fun onCreated(bundle: Bundle?) {
        // The qualified super picks BasePresenter's onCreated, because ScreenLifecycle is also a
        // supertype. It runs before the first load starts.
        super<BasePresenter>.onCreated(bundle)
        loadManuals()
    }
}
