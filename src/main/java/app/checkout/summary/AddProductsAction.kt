/*
 * Passes the given checkout list, null included, straight to the presenter's analytics.
 */
package app.checkout.summary

class AddProductsAction(private val presenter: CheckoutSummaryPresenter, private val checkouts: List<*>?) {
    operator fun invoke() {
        presenter.analytics.sendEvents(checkouts)
    }
}
