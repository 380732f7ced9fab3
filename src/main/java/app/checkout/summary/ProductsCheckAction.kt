/*
 * Refreshes the summary when article numbers exist; a null or empty list navigates back.
 */
package app.checkout.summary

class ProductsCheckAction(private val articleNumbers: List<*>?, private val presenter: CheckoutSummaryPresenter) {
    operator fun invoke() {
        if (!articleNumbers.isNullOrEmpty()) {
            presenter.refreshSummary()
        } else presenter.view?.navigateBack()
    }
}
