/*
 * Suspends and returns the checkout use case's loaded checkout data.
 */
package app.checkout.summary

class FetchCustomerAction(private val presenter: CheckoutSummaryPresenter) {
    suspend operator fun invoke() = presenter.checkoutUseCase.loadCheckoutData()
}
