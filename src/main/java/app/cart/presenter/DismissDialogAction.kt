/*
 * Dismisses the checkout view's dialog, and a null view does nothing.
 */
package app.cart.presenter

private class DismissDialogAction(private val presenter: CartPresenter) {
    suspend operator fun invoke() = (presenter.view as CheckoutView?)?.dismissDialog()
}
