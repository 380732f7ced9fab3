package app.pdf4

import android.os.Bundle
import app.core2.BasePresenter
import app.core2.PresenterResult
import app.core2.ScreenLifecycle
import app.manuals2.ManualsInteractor
import app.manuals2.PdfManualsViewModel
import de.lanvivex.domain.pdf.data.PdfManualsForProductResult

class ProductManualsPresenter : BasePresenter<ProductManualsView>(),ScreenLifecycle {

    val manualsInteractor: ManualsInteractor by lazyViewModel { PdfManualsViewModel() }

    /**
     * Every result hides the loader, whatever its type. Only a product-manuals result passes a
     * page of manuals and its pagination to the view.
     */
    override fun onResult(result: PresenterResult) {
        currentView()?.hideLoader()
        if (result is PdfManualsForProductResult) {
            currentView()?.onPageLoaded(result.pdfs.toCollection(ArrayList()), result.pagination)
        }

    }

    override fun loadManuals() {
        currentView()?.showLoader()
        requestManuals()
    }

    /**
     * Page numbering starts at 1. The first load relies on this default.
     */
    fun requestManuals(page: Int = 1) {
        manualsInteractor.loadManuals(
            productId,
            page
        )
    }

    override fun onPageChanged(page: Int) {
        currentView()?.showPreloader(1)
        requestManuals(page)
    }

    private val productId: Long by createDelegate("productId", 0L)

    override fun onCreated(bundle: Bundle?) {
        super.onCreated(bundle)
        loadManuals()
    }
}
