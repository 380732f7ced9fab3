/*
 * After a successful basket add, shows the success string through the view and then redraws the
 * proposal section.
 */
package app.cart.presenter

import app.cart.resources.CartStringIds

class BasketAddSuccessContinuation(
    private val presenter: CartPresenter,
) {

    fun run() {
        presenter.view()?.showProgress(CartStringIds.basket_add_success)
        presenter.view()?.showProposals(presenter.getProposalSection())
    }
}
