/*
 * Handles a failed basket add by showing the proposals again, then reporting the error message, or
 * a generic string id when the message is null.
 */
package app.cart.presenter

import app.cart.resources.CartStringIds

class BasketAddErrorContinuation(
    private val presenter: CartPresenter,
    private val error: Throwable,
) {

    fun run() {
        // Proposals are redrawn first; when the view is null, every call here is skipped.
        presenter.view()?.showProposals(presenter.getProposalSection())
        (error.message?.let { presenter.view()?.showMessage(it) } ?: presenter.view()
            ?.showProgress(CartStringIds.something_wrong))
    }
}
