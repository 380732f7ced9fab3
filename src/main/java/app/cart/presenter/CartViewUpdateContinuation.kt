/*
 * Redraws the view's proposal section using the presenter's current proposals, if a view is
 * attached.
 */
package app.cart.presenter

class CartViewUpdateContinuation(
    private val presenter: CartPresenter,
) {

    fun run() {
        presenter.view()?.showProposals(presenter.getProposalSection())
    }
}
