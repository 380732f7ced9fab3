/*
 * Hides the view's loading state, if the view is a ProductDetailsContract.
 */
package app.product.ui2

class ViewRefresher(
    private val presenter: ProductPagePresenter
) {
    suspend fun refresh() {
        (presenter.view as? ProductDetailsContract)?.hideLoading()
    }
}
