/*
 * Returns the checkout addresses from the presenter's payment interactor.
 */
package app.cart.presenter

private class FetchCartResult(private val presenter: CartPresenter) {
    suspend operator fun invoke() = presenter.paymentInteractor.getCheckoutAddresses()
}
