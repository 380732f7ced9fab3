/*
 * Suspends and returns the profile fetched by the presenter's cart tracker.
 */
package app.checkout.summary

class FetchShippingAction(private val presenter: CheckoutSummaryPresenter) {
    suspend operator fun invoke() = presenter.cartTracker.fetchProfile()
}
