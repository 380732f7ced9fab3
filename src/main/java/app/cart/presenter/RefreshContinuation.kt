/*
 * Asks the presenter to flush its pending update queue; it holds no other state.
 */
package app.cart.presenter

class RefreshContinuation(
    private val presenter: CartPresenter,
) {

    fun run() {
        presenter.flushUpdateQueue()
    }
}
