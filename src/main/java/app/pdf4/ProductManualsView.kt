package app.pdf4

import android.content.Context
import android.os.Bundle

/** The paged list of a product's PDF manuals (PdfListFragment) as ProductManualsPresenter drives it. */
interface ProductManualsView : PaginationListener {
    val viewContext: Context

    val bundle: Bundle

    /** The screen progress bar (preloader type 0). */
    fun showLoader() = showPreloader(0)

    fun hideLoader() = hidePreloader(0)
}
