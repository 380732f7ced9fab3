/*
 * Finishes a one-click order by hiding the checkout view's loading state. It then passes the
 * result's shipping and billing address ids and payments, with the products and page-update flag,
 * to the presenter's order handler.
 */
package app.cart.presenter

import de.lanvivex.tracker.action.ProductItemAction
import de.lanvivex.domain.checkout.data.OneClickOrderResult

private class OneClickOrderSubmit(
    private val presenter: CartPresenter,
    private val result: OneClickOrderResult,
    private val fullResultPageUpdate: Boolean,
    private val products: List<ProductItemAction?>,
) {
    suspend operator fun invoke() {
        (presenter.view as CheckoutView?)?.dismissLoading()
        presenter.handleOrderResult(
            result.shippingAddressId,
            result.billingAddressId,
            result.payments,
            fullResultPageUpdate,
            products
        )
    }
}
