package app.checkout.summary

class ShowOrderErrorAction(private val presenter: CheckoutSummaryPresenter, private val error: Throwable) {
    operator fun invoke() {
        // Any earlier message is hidden even when the error has no message.
        presenter.view?.showMessage(false, "")
        error.message?.takeIf { it.isNotEmpty() }?.let {
            presenter.view?.showMessage(true, it)
        }
    }
}
