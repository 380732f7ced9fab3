/*
 * Starts the tracker's cart job and returns that call's result.
 */
package app.cart.presenter

private class StartCartJob(private val presenter: CartPresenter) {
    suspend operator fun invoke() = presenter.tracker.startCartJob()
}
