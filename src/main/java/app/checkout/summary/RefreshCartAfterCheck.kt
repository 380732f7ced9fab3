/*
 * Triggers a summary refresh on the presenter and has no inputs of its own.
 */
package app.checkout.summary

class RefreshCartAfterCheck(private val presenter: CheckoutSummaryPresenter) {
    operator fun invoke() {
        presenter.refreshSummary()
    }
}
