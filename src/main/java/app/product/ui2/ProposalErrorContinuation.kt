/*
 * Passes the stored error on to the presenter's load-error handling.
 */
package app.product.ui2

class ProposalErrorContinuation(
    private val presenter: ProductPagePresenter,
    private val error: Throwable
) {
    suspend fun invoke() {
        presenter.onLoadError(error)
    }
}
