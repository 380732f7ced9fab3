/*
 * Asks the presenter to refresh the summary and takes no other input.
 */
package app.checkout.summary

class RefreshCartAction(private val presenter: CheckoutSummaryPresenter) {
    operator fun invoke() {
        presenter.refreshSummary()
    }
}
