package reviewmvp

import android.content.Context
import android.os.Bundle
import app.core2.ScreenView

/** The product's reviews list (ReviewListFragment) as ReviewsPresenter drives it. */
interface ReviewListView : ScreenView {
    /** The write-review form for the product. */
    fun openWriteReview()

    /** The list's paging: [page] loaded of [totalPages]. */
    fun updatePagination(page: Int, totalPages: Int)

    fun getViewContext(): Context

    fun getBundle(): Bundle

    fun setupCarsModal()
}
