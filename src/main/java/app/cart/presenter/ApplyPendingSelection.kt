/*
 * Hands the pending selection, possibly null, to the presenter's user-result handler.
 */
package app.cart.presenter

private class ApplyPendingSelection(
    private val presenter: CartPresenter,
    private val selection: Any?,
) {
    suspend operator fun invoke() {
        presenter.onUserResult(selection)
    }
}
